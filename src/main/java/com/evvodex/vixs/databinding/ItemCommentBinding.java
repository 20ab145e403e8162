package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to the views of one comment row; every field is final and set once in the
 * constructor.
 */
public final class ItemCommentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView dateText;

    /**
     * This is a nested binding, not a View, so its views are reached through its own fields.
     */
    @NonNull
    public final DetailExpandableCommentTextBinding expandableText;

    @NonNull
    public final ImageView likeIcon;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final TextView replyCount;

    public ItemCommentBinding(@NonNull ConstraintLayout rootView,
                               @NonNull LinearLayout contentLayout,
                               @NonNull ImageView avatar,
                               @NonNull TextView userName,
                               @NonNull ImageView levelIcon,
                               @NonNull RatingBar ratingBar,
                               @NonNull TextView dateText,
                               @NonNull DetailExpandableCommentTextBinding expandableText,
                               @NonNull ImageView likeIcon,
                               @NonNull TextView likeCount,
                               @NonNull TextView replyCount) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.avatar = avatar;
        this.userName = userName;
        this.levelIcon = levelIcon;
        this.ratingBar = ratingBar;
        this.dateText = dateText;
        this.expandableText = expandableText;
        this.likeIcon = likeIcon;
        this.likeCount = likeCount;
        this.replyCount = replyCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout passed as rootView, not contentLayout.
        return rootLayout;
    }
}
