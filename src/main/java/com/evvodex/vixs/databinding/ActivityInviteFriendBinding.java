/*
 * Holds direct references to the views of one screen, plus nested bindings for its included share
 * and toolbar layouts, all set in a single constructor call. Unlike the dialog bindings here, it
 * has no inflate or bind method. Whoever creates it must find every view and pass them in the
 * constructor's order, and getRoot returns the top ConstraintLayout.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.MScrollView;

/**
 * Holds the views of the invite_friend_activity layout. InviteFriendActivity looks the views up
 * itself and hands them to the constructor.
 */
public final class ActivityInviteFriendBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout inviteListLayout;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView rankRecyclerView;

  @NonNull
  public final TextView rewardCouponText;

  @NonNull
  public final RelativeLayout cumulativeRewardLayout;

  @NonNull
  public final LinearLayout rewardListLayout;

  @NonNull
  public final TextView rewardPerText;

  @NonNull
  public final RecyclerView rewardRecyclerView;

  @NonNull
  public final TextView couponRuleText;

  @NonNull
  public final TextView perRuleText;

  @NonNull
  public final TextView inviteCouponText;

  @NonNull
  public final TextView inviteCountText;

  @NonNull
  public final MScrollView scrollView;

  /**
   * These are bindings for included layouts rather than views; the views inside them are reached
   * through these objects.
   */
  @NonNull
  public final IncludeShareLayoutBinding shareLayout;

  @NonNull
  public final ToolBarLayoutBinding toolbar;

  public ActivityInviteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout toolbarContainer, @NonNull TextView shareButton,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout inviteListLayout,
      @NonNull TextView headlineText, @NonNull TextView ruleText, @NonNull View dividerView,
      @NonNull RecyclerView rankRecyclerView, @NonNull TextView rewardCouponText,
      @NonNull RelativeLayout cumulativeRewardLayout, @NonNull LinearLayout rewardListLayout,
      @NonNull TextView rewardPerText, @NonNull RecyclerView rewardRecyclerView,
      @NonNull TextView couponRuleText, @NonNull TextView perRuleText,
      @NonNull TextView inviteCouponText, @NonNull TextView inviteCountText,
      @NonNull MScrollView scrollView, @NonNull IncludeShareLayoutBinding shareLayout,
      @NonNull ToolBarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.shareButton = shareButton;
    this.headerLayout = headerLayout;
    this.inviteListLayout = inviteListLayout;
    this.headlineText = headlineText;
    this.ruleText = ruleText;
    this.dividerView = dividerView;
    this.rankRecyclerView = rankRecyclerView;
    this.rewardCouponText = rewardCouponText;
    this.cumulativeRewardLayout = cumulativeRewardLayout;
    this.rewardListLayout = rewardListLayout;
    this.rewardPerText = rewardPerText;
    this.rewardRecyclerView = rewardRecyclerView;
    this.couponRuleText = couponRuleText;
    this.perRuleText = perRuleText;
    this.inviteCouponText = inviteCouponText;
    this.inviteCountText = inviteCountText;
    this.scrollView = scrollView;
    this.shareLayout = shareLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the stored root without building or searching any views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
