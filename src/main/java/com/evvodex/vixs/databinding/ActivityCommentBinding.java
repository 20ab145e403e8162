/*
 * Binds activity_comment: a LinearLayout named commentContainer, an included header wrapped in
 * HeaderCommentListBinding, and an included toolbar wrapped in ToolBarLayoutBinding, under a
 * LinearLayout root. bind checks them in that order and throws a NullPointerException naming the
 * first one missing. inflate creates the tree and calls bind.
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

public final class ActivityCommentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout commentContainer;

    /**
     * This is a binding for the included header layout; the header's inner views are reached
     * through it.
     */
    @NonNull
    public final HeaderCommentListBinding headerLayout;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    public ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout commentContainer,
            @NonNull HeaderCommentListBinding headerLayout, @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.commentContainer = commentContainer;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent provides layout params only. When attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.activity_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.commentContainer;
            LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentContainer == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // The header binding is created before the toolbar is checked. If the toolbar is
            // missing, this object is dropped with the throw.
            HeaderCommentListBinding binding_headerLayout = HeaderCommentListBinding.bind(headerLayout);

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolBarLayoutBinding binding_toolbar = ToolBarLayoutBinding.bind(toolbar);
            // commentContainer and the root are both LinearLayout. Here the root is cast to that
            // type, so a root of another type throws ClassCastException.
            return new ActivityCommentBinding((LinearLayout) rootView, commentContainer, binding_headerLayout, binding_toolbar);
        }
        // Example: if headerLayout is absent, id holds R.id.headerLayout and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
