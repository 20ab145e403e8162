/*
 * Maps the adapter_author_comment layout. Under a ConstraintLayout root these are an avatar
 * RoundImageView, an info LinearLayout, an image, name and time text views, a RatingBar, an
 * ExpandLayout, a CircleView, and like and reply text views. bind looks up these ten children in
 * order and builds the binding only when all are found. The first missing id ends the sequence
 * with a NullPointerException carrying its resource name. The inflate overloads produce the root
 * and delegate to bind.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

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
   * avatarImageView is the first child parameter although it is the third field; bind passes its
   * arguments in this constructor order.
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

  @NonNull
  public static AdapterAuthorCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAuthorCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // Inflating with parent but attachToRoot false applies parent-compatible layout params without
    // attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_author_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAuthorCommentBinding bind(@NonNull View rootView) {
    int id;
    // For example, if avatarImageView, infoLayout and imageView exist but nameTextView does not,
    // the fourth check breaks with id equal to R.id.nameTextView. ratingBar through replyTextView
    // are never searched.
    missingId: {
      id = R.id.avatarImageView;
      RoundImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.expandLayout;
      // ExpandLayout, CircleView and RoundImageView are custom widget types. A view of another
      // class under these ids fails the typed assignment with ClassCastException rather than the
      // missing-view exception.
      ExpandLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.circleView;
      CircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.likeTextView;
      TextView likeTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeTextView == null) {
        break missingId;
      }

      id = R.id.replyTextView;
      TextView replyTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyTextView == null) {
        break missingId;
      }
      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new AdapterAuthorCommentBinding((ConstraintLayout) rootView, avatarImageView, infoLayout, imageView, nameTextView, ratingBar, timeTextView, expandLayout, circleView, likeTextView, replyTextView);
    }
    // Reached only after a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
