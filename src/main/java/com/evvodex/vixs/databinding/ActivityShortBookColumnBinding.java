package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;

public final class ActivityShortBookColumnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  /**
   * refreshRecyclerView comes before toolBar here, the reverse of
   * ActivityYouMightLikeBookLikeBinding. The types differ, so a swap fails to compile.
   */
  public ActivityShortBookColumnBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerView refreshRecyclerView, @NonNull ToolBarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.refreshRecyclerView = refreshRecyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
