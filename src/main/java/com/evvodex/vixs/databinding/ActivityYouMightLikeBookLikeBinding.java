package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;

public final class ActivityYouMightLikeBookLikeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  /**
   * toolBar comes before refreshRecyclerView here, the reverse of ActivityShortBookColumnBinding.
   * The types differ, so a swap will not compile.
   */
  public ActivityYouMightLikeBookLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolBarLayoutBinding toolBar, @NonNull RefreshRecyclerView refreshRecyclerView) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.refreshRecyclerView = refreshRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
