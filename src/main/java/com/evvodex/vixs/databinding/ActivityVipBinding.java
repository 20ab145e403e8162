/*
 * Maps the activity_vip layout: under a LinearLayout root, an included toolbar, description and
 * title text views, a SmartRefreshLayout and a BannerViewPager. bind checks the toolbar first and
 * wraps it in ToolBarLayoutBinding, then resolves the remaining four children. It returns the
 * binding only when all are found, and otherwise throws a NullPointerException naming the first
 * missing id. The inflate overloads produce the root and call bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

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
   * The constructor takes the toolbar binding second and the banner last, the reverse of the field
   * declarations; bind passes its arguments in this order.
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

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // parent gives the root layout params. The root is attached only when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the toolbar is checked first, a layout that lacks it fails before any other view
      // is tried.
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }
      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityVipBinding((LinearLayout) rootView, binding_toolBar, descTextView, titleTextView, refreshLayout, bannerViewPager);
    }
    // id here is the last one tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
