package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityRecordTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  /**
   * Only the root and the nested toolbar binding are kept, and both are stored unchecked.
   */
  public ActivityRecordTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ToolBarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
