/*
 * Gives typed access to the activity_user_recharge layout. Under a LinearLayout root these are a
 * header LinearLayout, two RecyclerViews, balance and coin text views, a SmartRefreshLayout, a
 * BannerViewPager and an included toolbar. bind looks up eight children in order, wraps the
 * toolbar's root in ToolBarLayoutBinding, and only then builds the binding. The first lookup that
 * returns null stops the sequence with a NullPointerException carrying that id's resource name.
 * The inflate overloads route into bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityUserRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * This is separate from bannerRecyclerView; each RecyclerView is found under its own id.
   */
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

  @NonNull
  public static ActivityUserRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. addView
    // follows only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRechargeBinding bind(@NonNull View rootView) {
    int id;
    // For example, if headerLayout, recyclerView, balanceTextView and coinTextView are found but
    // refreshLayout is missing, the fifth check breaks with id equal to R.id.refreshLayout. The
    // banner and toolbar lookups are skipped.
    missingId: {
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.coinTextView;
      TextView coinTextView = ViewBindings.findChildViewById(rootView, id);
      if (coinTextView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // These lookups are typed to library classes. A view of another class under these ids fails
      // the typed assignment with ClassCastException rather than the missing-view exception.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.bannerRecyclerView;
      RecyclerView bannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is wrapped last, just before construction, so it is bound only when every
      // other view exists.
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);
      return new ActivityUserRechargeBinding((LinearLayout) rootView, headerLayout, recyclerView, balanceTextView, coinTextView, refreshLayout, bannerRecyclerView, bannerViewPager, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
