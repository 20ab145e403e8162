package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.CircleView;

/**
 * Every view is supplied by the caller and stored as given; nothing is looked up here.
 */
public final class LayoutDetail2AuthorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CircleView avatar;
    @NonNull
    public final TextView authorName;
    @NonNull
    public final TextView authorInfo;

    public LayoutDetail2AuthorBinding(@NonNull ConstraintLayout rootView, @NonNull CircleView avatar, @NonNull TextView authorName, @NonNull TextView authorInfo) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.authorName = authorName;
        this.authorInfo = authorInfo;
    }

    /**
     * getRoot returns the ConstraintLayout passed as rootView, not the avatar or text views.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
