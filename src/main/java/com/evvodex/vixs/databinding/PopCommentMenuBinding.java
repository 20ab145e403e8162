/*
 * Binds the pop_comment_menu layout. bind requires a menuLayout descendant under the LinearLayout
 * root. The constructor exposes that root twice, as rootLayout and rootView, plus a layReport view
 * looked up by id.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

/**
 * ClassName : PopCommentMenuBinding
 *
 * @description : 评论菜单
 */
public final class PopCommentMenuBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;


    @NonNull
    public final View layReport;

    @NonNull
    public final LinearLayout rootView;
    /**
     * layReport is not among the ids bind checks, so bind succeeds whether or not the layout
     * contains it. findViewById then yields null for a missing id.
     */
    public PopCommentMenuBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout menuLayout) {
        this.rootLayout = rootLayout;
        this.layReport = rootLayout.findViewById(R.id.layReport);
        this.rootView = rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopCommentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCommentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_comment_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCommentMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.menuLayout;
            LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }
            // findChildViewById searches only the root's descendants, so a menuLayout id placed on
            // the root itself is not found and bind throws. The LinearLayout cast runs only after
            // that check passes.
            return new PopCommentMenuBinding((LinearLayout) rootView, menuLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
