/*
 * Binds the detail_expandable_comment_text layout, whose root view is itself an
 * ExpandableTextView; that single view serves both as the commentContent field and as the value
 * getRoot returns, so there is no separate root field.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.ExpandableTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class DetailExpandableCommentTextBinding implements ViewBinding {
    @NonNull
    public final ExpandableTextView commentContent;

    /**
     * Public, so an already built ExpandableTextView can be wrapped directly without going through
     * bind.
     */
    public DetailExpandableCommentTextBinding(@NonNull ExpandableTextView expandableTextView) {
        this.commentContent = expandableTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.commentContent;
    }

    @NonNull
    public static DetailExpandableCommentTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailExpandableCommentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.detail_expandable_comment_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailExpandableCommentTextBinding bind(@NonNull View rootView) {
        // No child lookup happens; the cast throws ClassCastException when the given view is not
        // an ExpandableTextView, such as a root from another layout.
        return new DetailExpandableCommentTextBinding((ExpandableTextView) rootView);
    }
}
