package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.ExpandableTextView;

/**
 * The layout's root is the comment text view itself, so getRoot returns the same object as
 * commentContent.
 */
public final class DetailExpandableCommentTextBinding implements ViewBinding {
    @NonNull
    public final ExpandableTextView commentContent;

    public DetailExpandableCommentTextBinding(@NonNull ExpandableTextView expandableTextView) {
        this.commentContent = expandableTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.commentContent;
    }
}
