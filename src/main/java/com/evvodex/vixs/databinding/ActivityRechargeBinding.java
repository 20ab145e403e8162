package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final MyEditText editText;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView payTextView;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  /**
   * editText is passed second but declared fifth. titleTextView, amountTextView and payTextView
   * are all TextViews, so call sites must follow this exact order.
   */
  public ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditText editText, @NonNull TextView amountTextView,
      @NonNull ImageView iconImageView, @NonNull View dividerView,
      @NonNull TextView titleTextView, @NonNull TextView payTextView,
      @NonNull ToolBarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.iconImageView = iconImageView;
    this.dividerView = dividerView;
    this.editText = editText;
    this.titleTextView = titleTextView;
    this.payTextView = payTextView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
