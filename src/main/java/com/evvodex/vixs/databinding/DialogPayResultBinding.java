/*
 * Gives typed access to the views of the dialog_pay_result layout, so callers work with final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind, or a caller hands bind a root it already has. bind resolves eight required
 * children by ID and throws a NullPointerException naming the first one absent. Only when all
 * eight are found does it call the private constructor, which also reads six further views
 * straight from the root.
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

public final class DialogPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView payIvIcon;

  @NonNull
  public final LinearLayout payLayoutReward;

  @NonNull
  public final TextView payTvBonus;

  @NonNull
  public final TextView payTvCoin;

  @NonNull
  public final TextView payTvContent;

  @NonNull
  public final TextView payTvHelp;

  @NonNull
  public final TextView payTvTitle;


  /**
   * This field and the five below are not constructor arguments: the constructor fills them with
   * findViewById on the root, and bind does no presence check for them.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;
  /**
   * Reached only from bind, after all eight child arguments were found; it stores them, then runs
   * the six direct lookups against rootView.
   */
  private DialogPayResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView payIvIcon, @NonNull LinearLayout payLayoutReward,
      @NonNull TextView payTvBonus, @NonNull TextView payTvCoin, @NonNull TextView payTvContent,
      @NonNull TextView payTvHelp, @NonNull TextView payTvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.payIvIcon = payIvIcon;
    this.payLayoutReward = payLayoutReward;
    this.payTvBonus = payTvBonus;
    this.payTvCoin = payTvCoin;
    this.payTvContent = payTvContent;
    this.payTvHelp = payTvHelp;
    this.payTvTitle = payTvTitle;
    this.ivIcon = rootView.findViewById(R.id.ivIcon);
    this.tvBonus = rootView.findViewById(R.id.tvBonus);
    this.tvConfirm = rootView.findViewById(R.id.tvConfirm);
    this.tvExtra = rootView.findViewById(R.id.tvExtra);
    this.tvMessage = rootView.findViewById(R.id.tvMessage);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root; parent still supplies
    // layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.dialog_pay_result, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller passing attachToParent true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID that failed, so
    // the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pay_iv_icon;
      ImageView payIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIvIcon == null) {
        break missingId;
      }

      id = R.id.pay_layout_reward;
      LinearLayout payLayoutReward = ViewBindings.findChildViewById(rootView, id);
      if (payLayoutReward == null) {
        break missingId;
      }

      id = R.id.pay_tv_bonus;
      TextView payTvBonus = ViewBindings.findChildViewById(rootView, id);
      if (payTvBonus == null) {
        break missingId;
      }

      id = R.id.pay_tv_coin;
      TextView payTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (payTvCoin == null) {
        break missingId;
      }

      id = R.id.pay_tv_content;
      TextView payTvContent = ViewBindings.findChildViewById(rootView, id);
      if (payTvContent == null) {
        break missingId;
      }

      id = R.id.pay_tv_help;
      TextView payTvHelp = ViewBindings.findChildViewById(rootView, id);
      if (payTvHelp == null) {
        break missingId;
      }

      id = R.id.pay_tv_title;
      TextView payTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogPayResultBinding((ConstraintLayout) rootView, ivClose, payIvIcon,
          payLayoutReward, payTvBonus, payTvCoin, payTvContent, payTvHelp, payTvTitle);
    }
    // getResourceName gives the package:type/name form, so a missing pay_tv_help is reported as
    // com.evvodex.vixs:id/pay_tv_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
