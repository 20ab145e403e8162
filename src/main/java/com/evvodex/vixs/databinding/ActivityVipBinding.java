package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Fields are final and set once. toolBar is a nested binding rather than a view.
 */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  /**
   * toolBar is passed second but declared last. descTextView precedes titleTextView, and both are
   * TextViews, so swapping them compiles silently.
   */
  public ActivityVipBinding(@NonNull LinearLayout rootView,
      @NonNull ToolBarLayoutBinding toolBar, @NonNull TextView descTextView,
      @NonNull TextView titleTextView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BannerViewPager bannerViewPager) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.refreshLayout = refreshLayout;
    this.descTextView = descTextView;
    this.titleTextView = titleTextView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
