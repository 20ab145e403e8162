package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * refreshLayout and bannerViewPager are typed by external library classes. The layout must keep
 * those exact classes for these fields to hold them.
 */
public final class ActivityUserRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final TextView coinTextView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  /**
   * The two RecyclerViews and the balance and coin TextViews are passed by position, and rootView
   * and headerLayout are both LinearLayouts. Exchanging either pair compiles but binds the wrong
   * view.
   */
  public ActivityUserRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView balanceTextView, @NonNull TextView coinTextView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView bannerRecyclerView,
      @NonNull BannerViewPager bannerViewPager, @NonNull ToolBarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.balanceTextView = balanceTextView;
    this.coinTextView = coinTextView;
    this.refreshLayout = refreshLayout;
    this.bannerRecyclerView = bannerRecyclerView;
    this.bannerViewPager = bannerViewPager;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
