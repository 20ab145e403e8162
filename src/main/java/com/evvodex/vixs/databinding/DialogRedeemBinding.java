/*
 * Wraps the inflated dialog_redeem layout so its views can be used through fields. inflate builds
 * the view tree and passes it to bind, which looks up eleven required ids in a fixed order and
 * throws on the first absent one. Only when all eleven are found does it call the private
 * constructor. The constructor stores those views and then runs ten more findViewById searches for
 * camel-case ids that nothing checks.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

public final class DialogRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView redeemBonus;

  @NonNull
  public final TextView redeemBonusTip;

  @NonNull
  public final ImageView redeemClose;

  @NonNull
  public final TextView redeemCoin;

  @NonNull
  public final TextView redeemCoinTip;

  @NonNull
  public final LinearLayout redeemContent;

  @NonNull
  public final TextView redeemCountdown;

  @NonNull
  public final TextView redeemDiscount;

  @NonNull
  public final RelativeLayout redeemPay;

  @NonNull
  public final TextView redeemPayTv;

  @NonNull
  public final TextView redeemTips;


  /**
   * The fields from here down are not required by bind; each is found by its own id in the
   * constructor. A view carries a single id, so none of them is the same object as a field above.
   * For example, tvCountdown and redeemCountdown are separate views.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final View rlRedeem;

  @NonNull
  public final TextView tvBonusPercent;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinLabel;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;
  /**
   * Only bind calls this, and only after all eleven required views were found.
   */
  private DialogRedeemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView redeemBonus,
      @NonNull TextView redeemBonusTip, @NonNull ImageView redeemClose,
      @NonNull TextView redeemCoin, @NonNull TextView redeemCoinTip,
      @NonNull LinearLayout redeemContent, @NonNull TextView redeemCountdown,
      @NonNull TextView redeemDiscount, @NonNull RelativeLayout redeemPay,
      @NonNull TextView redeemPayTv, @NonNull TextView redeemTips) {
    this.rootView = rootView;
    this.redeemBonus = redeemBonus;
    this.redeemBonusTip = redeemBonusTip;
    this.redeemClose = redeemClose;
    this.redeemCoin = redeemCoin;
    this.redeemCoinTip = redeemCoinTip;
    this.redeemContent = redeemContent;
    this.redeemCountdown = redeemCountdown;
    this.redeemDiscount = redeemDiscount;
    this.redeemPay = redeemPay;
    this.redeemPayTv = redeemPayTv;
    this.redeemTips = redeemTips;
    // Unlike the lookups in bind, these are unguarded. findViewById returns null for an id absent
    // from the tree, and that null is stored without error, so bind succeeds even when none of
    // these ids exist.
    this.ivClose = rootView.findViewById(R.id.ivClose);
    this.rlRedeem = rootView.findViewById(R.id.rlRedeem);
    this.tvBonusPercent = rootView.findViewById(R.id.tvBonusPercent);
    this.tvCoin = rootView.findViewById(R.id.tvCoin);
    this.tvCoinLabel = rootView.findViewById(R.id.tvCoinLabel);
    this.tvCountdown = rootView.findViewById(R.id.tvCountdown);
    this.tvGift = rootView.findViewById(R.id.tvGift);
    this.tvGiftLabel = rootView.findViewById(R.id.tvGiftLabel);
    this.tvPrice = rootView.findViewById(R.id.tvPrice);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens by hand below. With
    // attachToParent true and a null parent, addView throws a NullPointerException before bind
    // runs.
    View root = inflater.inflate(R.layout.dialog_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Lookups run in this order and stop at the first failure. With redeem_coin and redeem_tips
    // both absent, only redeem_coin is named.
    missingId: {
      id = R.id.redeem_bonus;
      TextView redeemBonus = ViewBindings.findChildViewById(rootView, id);
      if (redeemBonus == null) {
        break missingId;
      }

      id = R.id.redeem_bonus_tip;
      TextView redeemBonusTip = ViewBindings.findChildViewById(rootView, id);
      if (redeemBonusTip == null) {
        break missingId;
      }

      id = R.id.redeem_close;
      ImageView redeemClose = ViewBindings.findChildViewById(rootView, id);
      if (redeemClose == null) {
        break missingId;
      }

      id = R.id.redeem_coin;
      TextView redeemCoin = ViewBindings.findChildViewById(rootView, id);
      if (redeemCoin == null) {
        break missingId;
      }

      id = R.id.redeem_coin_tip;
      TextView redeemCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (redeemCoinTip == null) {
        break missingId;
      }

      id = R.id.redeem_content;
      LinearLayout redeemContent = ViewBindings.findChildViewById(rootView, id);
      if (redeemContent == null) {
        break missingId;
      }

      id = R.id.redeem_countdown;
      TextView redeemCountdown = ViewBindings.findChildViewById(rootView, id);
      if (redeemCountdown == null) {
        break missingId;
      }

      id = R.id.redeem_discount;
      TextView redeemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (redeemDiscount == null) {
        break missingId;
      }

      id = R.id.redeem_pay;
      RelativeLayout redeemPay = ViewBindings.findChildViewById(rootView, id);
      if (redeemPay == null) {
        break missingId;
      }

      id = R.id.redeem_pay_tv;
      TextView redeemPayTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemPayTv == null) {
        break missingId;
      }

      id = R.id.redeem_tips;
      TextView redeemTips = ViewBindings.findChildViewById(rootView, id);
      if (redeemTips == null) {
        break missingId;
      }

      // Reached only when every required view exists. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogRedeemBinding((ConstraintLayout) rootView, redeemBonus, redeemBonusTip,
          redeemClose, redeemCoin, redeemCoinTip, redeemContent, redeemCountdown, redeemDiscount,
          redeemPay, redeemPayTv, redeemTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
