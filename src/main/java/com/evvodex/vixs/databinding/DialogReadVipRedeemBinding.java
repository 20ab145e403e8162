/*
 * Wraps the inflated dialog_read_vip_redeem layout in one object whose public fields point at its
 * views. There are two ways in. In the first, inflate builds the view tree and hands it to bind,
 * which looks up thirteen required ids in a fixed order and throws on the first one absent. In the
 * second, a caller that already holds the views uses the public constructor. Both paths end in the
 * private constructor, which also fills eight second-name fields with the same objects.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.vixs.R;

/**
 * Holds typed references to the views of R.layout.dialog_read_vip_redeem, found once in bind (or by
 * ReadVipRedeemDialog, which looks them up by number) so callers never search by id again. An instance
 * is made only when every view it holds was found.
 */
public final class DialogReadVipRedeemBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It is the view that was inflated or the view passed to bind, not
   * a parent it was attached to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView redeemClose;

  @NonNull
  public final LinearLayout redeemContent;

  @NonNull
  public final TextView redeemContentTv;

  @NonNull
  public final LinearLayout redeemCountdown;

  @NonNull
  public final TextView redeemCountdownTv;

  @NonNull
  public final LottieAnimationView redeemLottie;

  @NonNull
  public final RelativeLayout redeemPay;

  @NonNull
  public final TextView redeemPayPrice;

  @NonNull
  public final TextView redeemTips;

  @NonNull
  public final TextView redeemTitle;

  @NonNull
  public final LinearLayout redeemTop;

  /**
   * Typed as a plain View because bind only requires that some view carries this id. In the
   * public-constructor form it receives dividerFirst, and redeemTopGold2 receives dividerSecond.
   */
  @NonNull
  public final View redeemTopGold;

  @NonNull
  public final View redeemTopGold2;


  /**
   * These fields find no views of their own. Each one is copied from a field above, so ivClose and
   * redeemClose, or tvIntro and redeemContentTv, are one view under two names, and a change made
   * through either name shows on screen.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Typed View although it holds the RelativeLayout redeemPay, so code using this name sees only
   * View methods unless it casts.
   */
  @NonNull
  public final View rlRedeem;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;
  private DialogReadVipRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView redeemClose, @NonNull LinearLayout redeemContent,
      @NonNull TextView redeemContentTv, @NonNull LinearLayout redeemCountdown,
      @NonNull TextView redeemCountdownTv, @NonNull LottieAnimationView redeemLottie,
      @NonNull RelativeLayout redeemPay, @NonNull TextView redeemPayPrice,
      @NonNull TextView redeemTips, @NonNull TextView redeemTitle, @NonNull LinearLayout redeemTop,
      @NonNull View redeemTopGold, @NonNull View redeemTopGold2) {
    this.rootView = rootView;
    this.redeemClose = redeemClose;
    this.redeemContent = redeemContent;
    this.redeemContentTv = redeemContentTv;
    this.redeemCountdown = redeemCountdown;
    this.redeemCountdownTv = redeemCountdownTv;
    this.redeemLottie = redeemLottie;
    this.redeemPay = redeemPay;
    this.redeemPayPrice = redeemPayPrice;
    this.redeemTips = redeemTips;
    this.redeemTitle = redeemTitle;
    this.redeemTop = redeemTop;
    this.redeemTopGold = redeemTopGold;
    this.redeemTopGold2 = redeemTopGold2;
    // The second names are set from the same parameters rather than searched again, so they can
    // never point at a different view than their pair.
    this.ivClose = redeemClose;
    this.lottieView = redeemLottie;
    this.rlRedeem = redeemPay;
    this.tvCountdown = redeemCountdownTv;
    this.tvIntro = redeemContentTv;
    this.tvPrice = redeemPayPrice;
    this.tvTip = redeemTips;
    this.tvTitle = redeemTitle;
  }

  /**
   * The form ReadVipRedeemDialog builds from the views it found by number; the containers it only
   * checks for are not kept.
   */
  public DialogReadVipRedeemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvIntro, @NonNull TextView tvCountdown,
      @NonNull LottieAnimationView lottieView, @NonNull RelativeLayout rlRedeem,
      @NonNull TextView tvPrice, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull View dividerFirst, @NonNull View dividerSecond) {
    // Arguments map by position: tvIntro fills redeemContentTv, tvCountdown fills
    // redeemCountdownTv, and the two dividers become redeemTopGold and redeemTopGold2. The three
    // nulls land in redeemContent, redeemCountdown and redeemTop, so those fields are null in an
    // instance built this way.
    this(rootView, ivClose, null, tvIntro, null, tvCountdown, lottieView, rlRedeem, tvPrice, tvTip,
        tvTitle, null, dividerFirst, dividerSecond);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadVipRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadVipRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is the layout's own top view
    // and not the parent. Passing parent still lets the inflater apply the layout params from the
    // XML, and the attach itself is done by hand below.
    View root = inflater.inflate(R.layout.dialog_read_vip_redeem, parent, false);
    if (attachToParent) {
      // Only this branch touches parent directly. With attachToParent true and a null parent, the
      // call throws a NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadVipRedeemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Lookups run in this order, and the first failure jumps straight to the throw. So when
    // several views are missing only the earliest is reported: with redeem_lottie and redeem_top
    // both absent, the message names redeem_lottie.
    missingId: {
      id = R.id.redeem_close;
      ImageView redeemClose = ViewBindings.findChildViewById(rootView, id);
      if (redeemClose == null) {
        break missingId;
      }

      id = R.id.redeem_content;
      LinearLayout redeemContent = ViewBindings.findChildViewById(rootView, id);
      if (redeemContent == null) {
        break missingId;
      }

      id = R.id.redeem_content_tv;
      TextView redeemContentTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemContentTv == null) {
        break missingId;
      }

      id = R.id.redeem_countdown;
      LinearLayout redeemCountdown = ViewBindings.findChildViewById(rootView, id);
      if (redeemCountdown == null) {
        break missingId;
      }

      id = R.id.redeem_countdown_tv;
      TextView redeemCountdownTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemCountdownTv == null) {
        break missingId;
      }

      id = R.id.redeem_lottie;
      LottieAnimationView redeemLottie = ViewBindings.findChildViewById(rootView, id);
      if (redeemLottie == null) {
        break missingId;
      }

      id = R.id.redeem_pay;
      RelativeLayout redeemPay = ViewBindings.findChildViewById(rootView, id);
      if (redeemPay == null) {
        break missingId;
      }

      id = R.id.redeem_pay_price;
      TextView redeemPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (redeemPayPrice == null) {
        break missingId;
      }

      id = R.id.redeem_tips;
      TextView redeemTips = ViewBindings.findChildViewById(rootView, id);
      if (redeemTips == null) {
        break missingId;
      }

      id = R.id.redeem_title;
      TextView redeemTitle = ViewBindings.findChildViewById(rootView, id);
      if (redeemTitle == null) {
        break missingId;
      }

      id = R.id.redeem_top;
      LinearLayout redeemTop = ViewBindings.findChildViewById(rootView, id);
      if (redeemTop == null) {
        break missingId;
      }

      id = R.id.redeem_top_gold;
      View redeemTopGold = ViewBindings.findChildViewById(rootView, id);
      if (redeemTopGold == null) {
        break missingId;
      }

      id = R.id.redeem_top_gold2;
      View redeemTopGold2 = ViewBindings.findChildViewById(rootView, id);
      if (redeemTopGold2 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded. The cast throws ClassCastException if
      // the given root is not a ConstraintLayout, the type getRoot promises.
      return new DialogReadVipRedeemBinding((ConstraintLayout) rootView, redeemClose, redeemContent,
          redeemContentTv, redeemCountdown, redeemCountdownTv, redeemLottie, redeemPay,
          redeemPayPrice, redeemTips, redeemTitle, redeemTop, redeemTopGold, redeemTopGold2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
