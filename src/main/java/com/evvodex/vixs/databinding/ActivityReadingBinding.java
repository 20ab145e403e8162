package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to the views of one inflated layout. Every field is final and set once in the
 * constructor, so a binding never points at other views later.
 */
public final class ActivityReadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomImageView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView pageTextView;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Parameter order differs from field order. Three TextViews, two ImageViews and two
   * RelativeLayouts share types, so a swapped argument still compiles but binds the wrong view.
   */
  public ActivityReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomImageView, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView contentTextView, @NonNull ImageView topImageView,
      @NonNull RelativeLayout topLayout, @NonNull TextView titleTextView,
      @NonNull TextView pageTextView, @NonNull TextView progressTextView,
      @NonNull ToolBarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.bottomImageView = bottomImageView;
    this.bottomLayout = bottomLayout;
    this.contentTextView = contentTextView;
    this.titleTextView = titleTextView;
    this.pageTextView = pageTextView;
    this.progressTextView = progressTextView;
    this.toolBar = toolBar;
    this.topImageView = topImageView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
