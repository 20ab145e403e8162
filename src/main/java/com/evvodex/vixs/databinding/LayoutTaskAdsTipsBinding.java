package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.CenterTextView;

/**
 * Holds the root LinearLayout and the two tip text views; getRoot returns the same root instance.
 */
public final class LayoutTaskAdsTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView centerTipsText;

  @NonNull
  public final CenterTextView tipsText;

  /**
   * Stores the given views as they are; no lookup or checking happens here.
   */
  public LayoutTaskAdsTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView centerTipsText, @NonNull CenterTextView tipsText) {
    this.rootView = rootView;
    this.centerTipsText = centerTipsText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
