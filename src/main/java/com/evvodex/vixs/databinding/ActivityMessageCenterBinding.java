/*
 * Binds the activity_message_center layout under a LinearLayout root. It holds an empty-state
 * group (emptyIcon, emptyLayout, emptyText), a RefreshRecyclerView named messageList, and an
 * included toolbar kept as a ToolBarLayoutBinding. bind checks those five ids in a fixed order and
 * throws a NullPointerException naming the first one absent. inflate builds the tree and passes
 * its root to bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * emptyIcon, emptyLayout and emptyText are independent references. This class does not switch
     * their visibility against messageList.
     */
    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView emptyText;

    /**
     * This is the app's own RefreshRecyclerView type. A view with this id of another class fails
     * with ClassCastException during bind.
     */
    @NonNull
    public final RefreshRecyclerView messageList;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    /**
     * bind passes arguments by position in this order. Keep the two sides aligned when adding or
     * removing views.
     */
    public ActivityMessageCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIcon,
            @NonNull LinearLayout emptyLayout, @NonNull TextView emptyText,
            @NonNull RefreshRecyclerView messageList, @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.emptyIcon = emptyIcon;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.messageList = messageList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent lends layout params only. addView needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_message_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.emptyIcon;
            ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.messageList;
            RefreshRecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolBarLayoutBinding binding_toolbar = ToolBarLayoutBinding.bind(toolbar);
            // The cast requires a LinearLayout root.
            return new ActivityMessageCenterBinding((LinearLayout) rootView, emptyIcon, emptyLayout, emptyText, messageList, binding_toolbar);
        }
        // Example: if emptyText is missing, id holds R.id.emptyText, and messageList and toolbar
        // are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
