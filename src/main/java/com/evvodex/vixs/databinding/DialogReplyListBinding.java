/*
 * Binds the dialog_reply_list layout and a nested comment item inside it. bind looks up seven
 * required children under a LinearLayout root. One of them is an included layout, which bind wraps
 * with ItemCommentBinding.bind, so this class exposes that item's binding rather than a plain
 * view. Any child not found ends the lookup with a NullPointerException naming its resource, so a
 * returned object has every field set.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogReplyListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A separate binding built by ItemCommentBinding.bind from the view found under
     * R.id.includeItem.
     */
    @NonNull
    public final ItemCommentBinding includeItem;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout mLlNavigation;

    /**
     * From the com.scwang.smart.refresh.layout package and found like the other children. bind
     * only checks that it exists and sets nothing on it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvReplysList;

    @NonNull
    public final TextView tvEmptyData;

    /**
     * Takes the nested item as a binding, so callers building this directly must bind the included
     * view first.
     */
    public DialogReplyListBinding(
            @NonNull LinearLayout rootView,
            @NonNull ItemCommentBinding includeItem,
            @NonNull ImageView ivClose,
            @NonNull View line2,
            @NonNull LinearLayout mLlNavigation,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvReplysList,
            @NonNull TextView tvEmptyData
    ) {
        this.rootView = rootView;
        this.includeItem = includeItem;
        this.ivClose = ivClose;
        this.line2 = line2;
        this.mLlNavigation = mLlNavigation;
        this.refreshLayout = refreshLayout;
        this.rvReplysList = rvReplysList;
        this.tvEmptyData = tvEmptyData;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReplyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_reply_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReplyListBinding bind(@NonNull View rootView) {
        int id;
        // The seven required ids are checked in a fixed order, starting with includeItem and
        // ending with tvEmptyData. id keeps the one being searched, so the message after the block
        // names the first absent child.
        missingId: {
            id = R.id.includeItem;
            View includeItem = ViewBindings.findChildViewById(rootView, id);
            if (includeItem == null) {
                break missingId;
            }
            // The included item is bound here, before the remaining lookups, so its binding is
            // ready for the constructor. If the include is missing, the break above skips this
            // call.
            ItemCommentBinding binding_includeItem = ItemCommentBinding.bind(includeItem);

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.mLlNavigation;
            LinearLayout mLlNavigation = ViewBindings.findChildViewById(rootView, id);
            if (mLlNavigation == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvReplysList;
            RecyclerView rvReplysList = ViewBindings.findChildViewById(rootView, id);
            if (rvReplysList == null) {
                break missingId;
            }

            id = R.id.tvEmptyData;
            TextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyData == null) {
                break missingId;
            }
            return new DialogReplyListBinding((LinearLayout) rootView, binding_includeItem, ivClose, line2, mLlNavigation, refreshLayout, rvReplysList, tvEmptyData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
