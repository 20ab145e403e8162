/*
 * Wraps the header_comment_list layout, exposing only its RelativeLayout root.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class HeaderCommentListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Public, unlike the wrappers that hold a plain View, so callers may wrap any RelativeLayout
     * without inflating this layout.
     */
    public HeaderCommentListBinding(@NonNull RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HeaderCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent shapes layout params only. The addView below is the attach step and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.header_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderCommentListBinding bind(@NonNull View rootView) {
        // The only failure path is this cast, which throws ClassCastException when the root is not
        // a RelativeLayout.
        return new HeaderCommentListBinding((RelativeLayout) rootView);
    }
}
