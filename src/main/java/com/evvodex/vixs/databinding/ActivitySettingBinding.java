package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * toolBar holds a nested binding for an included layout, not a view.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  @NonNull
  public final TextView logoutTextView;

  /**
   * firstTextView, secondTextView and logoutTextView are all TextViews, in positions two, three
   * and six. A mix-up compiles, so match this order exactly.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull RecyclerView recyclerView,
      @NonNull ToolBarLayoutBinding toolBar, @NonNull TextView logoutTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.logoutTextView = logoutTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
