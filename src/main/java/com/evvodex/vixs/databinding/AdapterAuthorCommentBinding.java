package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.CircleView;
import com.evvodex.vixs.widget.ExpandLayout;
import com.evvodex.vixs.widget.RoundImageView;

/**
 * All references are final and set once. RoundImageView, ExpandLayout and CircleView are kept as
 * their own widget types, not as plain views.
 */
public final class AdapterAuthorCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundImageView avatarImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final ExpandLayout expandLayout;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final TextView likeTextView;

  @NonNull
  public final TextView replyTextView;

  /**
   * avatarImageView is passed second but declared fourth. The name, time, like and reply TextViews
   * sit at positions five, seven, ten and eleven, so a swap among them compiles but binds the
   * wrong view.
   */
  public AdapterAuthorCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatarImageView, @NonNull LinearLayout infoLayout,
      @NonNull ImageView imageView, @NonNull TextView nameTextView, @NonNull RatingBar ratingBar,
      @NonNull TextView timeTextView, @NonNull ExpandLayout expandLayout,
      @NonNull CircleView circleView, @NonNull TextView likeTextView,
      @NonNull TextView replyTextView) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.imageView = imageView;
    this.avatarImageView = avatarImageView;
    this.nameTextView = nameTextView;
    this.ratingBar = ratingBar;
    this.timeTextView = timeTextView;
    this.expandLayout = expandLayout;
    this.circleView = circleView;
    this.likeTextView = likeTextView;
    this.replyTextView = replyTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
