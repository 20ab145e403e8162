package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;

/**
 * bottomLayout is a LinearLayout like rootView, while contentLayout is a RelativeLayout. Keep
 * these types in step with the layout.
 */
public final class ActivitySubmitChapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final MyEditText editText;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  /**
   * Four TextViews (title, count, hint, submit) sit at positions two, four, six and nine. The
   * compiler cannot catch a swap between them, so keep call sites in this order.
   */
  public ActivitySubmitChapterBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView,
      @NonNull MyEditText editText, @NonNull TextView countTextView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView hintTextView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView addImageView,
      @NonNull TextView submitTextView, @NonNull ToolBarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.addImageView = addImageView;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.countTextView = countTextView;
    this.titleTextView = titleTextView;
    this.hintTextView = hintTextView;
    this.submitTextView = submitTextView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
