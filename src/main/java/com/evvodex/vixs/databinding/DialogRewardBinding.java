/*
 * Wraps the inflated dialog_reward layout. inflate builds the view tree, and bind then requires
 * five ids in a fixed order, throwing with the name of the first one missing. The private
 * constructor stores those five views plus three more found by findViewById searches that nothing
 * checks.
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

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout payLayoutReward;

  @NonNull
  public final ImageView rewardLogo;

  @NonNull
  public final TextView rewardTvGet;

  @NonNull
  public final TextView rewardTvNum;

  @NonNull
  public final TextView rewardTvTitle;


  /**
   * tvGet, tvRewards and tvTitle are found in the constructor, not required by bind, so a layout
   * lacking these ids still binds and leaves the fields null.
   */
  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvTitle;
  private DialogRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout payLayoutReward, @NonNull ImageView rewardLogo,
      @NonNull TextView rewardTvGet, @NonNull TextView rewardTvNum,
      @NonNull TextView rewardTvTitle) {
    this.rootView = rootView;
    this.payLayoutReward = payLayoutReward;
    this.rewardLogo = rewardLogo;
    this.rewardTvGet = rewardTvGet;
    this.rewardTvNum = rewardTvNum;
    this.rewardTvTitle = rewardTvTitle;
    // findViewById starts at the root and returns null when no view has the id.
    this.tvGet = rootView.findViewById(R.id.tvGet);
    this.tvRewards = rootView.findViewById(R.id.tvRewards);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // pay_layout_reward is tried first, so a layout missing both it and reward_logo is reported as
    // missing pay_layout_reward.
    missingId: {
      id = R.id.pay_layout_reward;
      LinearLayout payLayoutReward = ViewBindings.findChildViewById(rootView, id);
      if (payLayoutReward == null) {
        break missingId;
      }

      id = R.id.reward_logo;
      ImageView rewardLogo = ViewBindings.findChildViewById(rootView, id);
      if (rewardLogo == null) {
        break missingId;
      }

      id = R.id.reward_tv_get;
      TextView rewardTvGet = ViewBindings.findChildViewById(rootView, id);
      if (rewardTvGet == null) {
        break missingId;
      }

      id = R.id.reward_tv_num;
      TextView rewardTvNum = ViewBindings.findChildViewById(rootView, id);
      if (rewardTvNum == null) {
        break missingId;
      }

      id = R.id.reward_tv_title;
      TextView rewardTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogRewardBinding((ConstraintLayout) rootView, payLayoutReward, rewardLogo,
          rewardTvGet, rewardTvNum, rewardTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
