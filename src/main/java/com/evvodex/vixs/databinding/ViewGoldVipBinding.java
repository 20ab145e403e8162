/*
 * Binds the view_gold_vip layout's root ConstraintLayout and its eight child views to typed final
 * fields. The two inflate overloads both lead to bind, and callers can also call bind directly on
 * a view that is already inflated. bind looks up each child by id in a fixed order and throws on
 * the first one it cannot find. The constructor is private and only bind calls it, after every
 * lookup has returned a non-null view, so a binding never holds a null view. getRoot hands back
 * the root for placing on a screen.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ViewGoldVipBinding implements ViewBinding {
  /**
   * The root passed to bind, after the cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rechargeGoldDetail;

  /**
   * The banner is a class from the zhpan bannerview library and is found by id like the other
   * views.
   */
  @NonNull
  public final BannerViewPager rechargeGoldDetailBanner;

  @NonNull
  public final ImageView rechargeGoldDetailRight;

  @NonNull
  public final TextView rechargeGoldDiscount;

  @NonNull
  public final LinearLayout rechargeGoldPrice;

  @NonNull
  public final TextView rechargeGoldPriceTv;

  @NonNull
  public final TextView rechargeGoldPriceUnit;

  @NonNull
  public final TextView rechargeGoldTitle;

  private ViewGoldVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rechargeGoldDetail, @NonNull BannerViewPager rechargeGoldDetailBanner,
      @NonNull ImageView rechargeGoldDetailRight, @NonNull TextView rechargeGoldDiscount,
      @NonNull LinearLayout rechargeGoldPrice, @NonNull TextView rechargeGoldPriceTv,
      @NonNull TextView rechargeGoldPriceUnit, @NonNull TextView rechargeGoldTitle) {
    this.rootView = rootView;
    this.rechargeGoldDetail = rechargeGoldDetail;
    this.rechargeGoldDetailBanner = rechargeGoldDetailBanner;
    this.rechargeGoldDetailRight = rechargeGoldDetailRight;
    this.rechargeGoldDiscount = rechargeGoldDiscount;
    this.rechargeGoldPrice = rechargeGoldPrice;
    this.rechargeGoldPriceTv = rechargeGoldPriceTv;
    this.rechargeGoldPriceUnit = rechargeGoldPriceUnit;
    this.rechargeGoldTitle = rechargeGoldTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoldVipBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attach, so the new layout is not added anywhere and its
    // root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoldVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false so that parent can still supply layout params,
    // then adds the root by hand. parent must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_gold_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoldVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and the return
    // inside the block runs only when all eight lookups succeed.
    missingId: {
      id = R.id.recharge_gold_detail;
      TextView rechargeGoldDetail = ViewBindings.findChildViewById(rootView, id);
      if (rechargeGoldDetail == null) {
        break missingId;
      }

      // If both the detail text and this banner are absent, the error names the detail text,
      // because its check runs first.
      id = R.id.recharge_gold_detail_banner;
      BannerViewPager rechargeGoldDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (rechargeGoldDetailBanner == null) {
        break missingId;
      }

      id = R.id.recharge_gold_detail_right;
      ImageView rechargeGoldDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (rechargeGoldDetailRight == null) {
        break missingId;
      }

      id = R.id.recharge_gold_discount;
      TextView rechargeGoldDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeGoldDiscount == null) {
        break missingId;
      }

      id = R.id.recharge_gold_price;
      LinearLayout rechargeGoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (rechargeGoldPrice == null) {
        break missingId;
      }

      id = R.id.recharge_gold_price_tv;
      TextView rechargeGoldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeGoldPriceTv == null) {
        break missingId;
      }

      id = R.id.recharge_gold_price_unit;
      TextView rechargeGoldPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (rechargeGoldPriceUnit == null) {
        break missingId;
      }

      id = R.id.recharge_gold_title;
      TextView rechargeGoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeGoldTitle == null) {
        break missingId;
      }

      // The cast expects the bound view to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, even after all eight lookups have succeeded.
      return new ViewGoldVipBinding((ConstraintLayout) rootView, rechargeGoldDetail,
          rechargeGoldDetailBanner, rechargeGoldDetailRight, rechargeGoldDiscount,
          rechargeGoldPrice, rechargeGoldPriceTv, rechargeGoldPriceUnit, rechargeGoldTitle);
    }
    // getResourceName turns the numeric id into its resource name, so a missing title view
    // produces a message ending with the name of recharge_gold_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
