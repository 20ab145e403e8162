package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;

/**
 * Fields are final and assigned once. getRoot returns rootView, the same LinearLayout on every
 * call.
 */
public final class ActivityReportErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final MyEditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView imageView;

  /**
   * contentLayout comes last here but is declared after toolBar. It shares the LinearLayout type
   * with rootView, so swapping those two compiles and binds the wrong view.
   */
  public ActivityReportErrorBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull MyEditText editText, @NonNull RecyclerView recyclerView,
      @NonNull ToolBarLayoutBinding toolBar, @NonNull TextView titleTextView,
      @NonNull ImageView imageView, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.contentLayout = contentLayout;
    this.titleTextView = titleTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
