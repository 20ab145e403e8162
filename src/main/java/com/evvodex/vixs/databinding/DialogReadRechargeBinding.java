/*
 * Gives typed access, through final fields, to the views of the dialog_read_recharge layout,
 * including a GoldVipView, a BannerViewPager and two RecyclerViews. Either inflate overload builds
 * the tree and passes its root to bind, or a caller hands bind an existing root. bind resolves
 * twelve required children by ID in a fixed order and throws a NullPointerException that names the
 * first one absent. Only when all twelve are present does it build the binding, so every field of
 * a returned instance holds a view found under the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.refactor.view.GoldVipView;
import com.zhpan.bannerview.BannerViewPager;

public final class DialogReadRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout payLl;

  @NonNull
  public final RecyclerView payRv;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView rechargeBalanceBonus;

  @NonNull
  public final TextView rechargeBalanceCoins;

  @NonNull
  public final LinearLayout rechargeBalanceLl;

  @NonNull
  public final ImageView rechargeClose;

  /**
   * Typed as the project's GoldVipView, so the view with ID recharge_gold_item must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GoldVipView rechargeGoldItem;

  @NonNull
  public final TextView rechargeHelp;

  @NonNull
  public final BannerViewPager rechargeReadVip;

  @NonNull
  public final RecyclerView rechargeRv;

  @NonNull
  public final TextView rechargeTips;

  /**
   * Reached only from bind, after every argument was found non-null; it only stores references and
   * does no lookups of its own.
   */
  private DialogReadRechargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout payLl,
      @NonNull RecyclerView payRv, @NonNull TextView payTitle,
      @NonNull TextView rechargeBalanceBonus, @NonNull TextView rechargeBalanceCoins,
      @NonNull LinearLayout rechargeBalanceLl, @NonNull ImageView rechargeClose,
      @NonNull GoldVipView rechargeGoldItem, @NonNull TextView rechargeHelp,
      @NonNull BannerViewPager rechargeReadVip, @NonNull RecyclerView rechargeRv,
      @NonNull TextView rechargeTips) {
    this.rootView = rootView;
    this.payLl = payLl;
    this.payRv = payRv;
    this.payTitle = payTitle;
    this.rechargeBalanceBonus = rechargeBalanceBonus;
    this.rechargeBalanceCoins = rechargeBalanceCoins;
    this.rechargeBalanceLl = rechargeBalanceLl;
    this.rechargeClose = rechargeClose;
    this.rechargeGoldItem = rechargeGoldItem;
    this.rechargeHelp = rechargeHelp;
    this.rechargeReadVip = rechargeReadVip;
    this.rechargeRv = rechargeRv;
    this.rechargeTips = rechargeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received as the top of the bound tree.
    return rootView;
  }

  @NonNull
  public static DialogReadRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root, which bind needs; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_read_recharge, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup that comes back null breaks out of this labeled block with id left at the
    // failing ID, so the lines after the block run only when a view is missing.
    missingId: {
      id = R.id.pay_ll;
      // findChildViewById is generic, so its result is cast to the declared variable type; a view
      // of another class under this ID throws ClassCastException rather than reaching the null
      // check.
      LinearLayout payLl = ViewBindings.findChildViewById(rootView, id);
      if (payLl == null) {
        break missingId;
      }

      id = R.id.pay_rv;
      RecyclerView payRv = ViewBindings.findChildViewById(rootView, id);
      if (payRv == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.recharge_balance_bonus;
      TextView rechargeBalanceBonus = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBalanceBonus == null) {
        break missingId;
      }

      id = R.id.recharge_balance_coins;
      TextView rechargeBalanceCoins = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBalanceCoins == null) {
        break missingId;
      }

      id = R.id.recharge_balance_ll;
      LinearLayout rechargeBalanceLl = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBalanceLl == null) {
        break missingId;
      }

      id = R.id.recharge_close;
      ImageView rechargeClose = ViewBindings.findChildViewById(rootView, id);
      if (rechargeClose == null) {
        break missingId;
      }

      id = R.id.recharge_gold_item;
      GoldVipView rechargeGoldItem = ViewBindings.findChildViewById(rootView, id);
      if (rechargeGoldItem == null) {
        break missingId;
      }

      id = R.id.recharge_help;
      TextView rechargeHelp = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHelp == null) {
        break missingId;
      }

      id = R.id.recharge_read_vip;
      BannerViewPager rechargeReadVip = ViewBindings.findChildViewById(rootView, id);
      if (rechargeReadVip == null) {
        break missingId;
      }

      id = R.id.recharge_rv;
      RecyclerView rechargeRv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRv == null) {
        break missingId;
      }

      id = R.id.recharge_tips;
      TextView rechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, for example a root
      // inflated from another layout.
      return new DialogReadRechargeBinding((LinearLayout) rootView, payLl, payRv, payTitle,
          rechargeBalanceBonus, rechargeBalanceCoins, rechargeBalanceLl, rechargeClose,
          rechargeGoldItem, rechargeHelp, rechargeReadVip, rechargeRv, rechargeTips);
    }
    // getResourceName gives package:type/name, so a missing recharge_tips is reported as
    // com.evvodex.vixs:id/recharge_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
