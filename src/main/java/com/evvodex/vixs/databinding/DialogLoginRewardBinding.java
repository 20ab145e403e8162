/*
 * Binds the views of the dialog_login_reward layout to typed fields so dialog code can reach them
 * without its own lookups. Both inflate overloads inflate the layout and hand the new root to
 * bind. bind looks up ten required children in a fixed order and throws if any is missing, then
 * passes them to the private constructor. The constructor also looks up eight further views by id
 * on the root, and these are not required by bind. After that, getRoot returns the same root that
 * bind received.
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

public final class DialogLoginRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogLoginReward;

  @NonNull
  public final ImageView dialogLoginRewardBg;

  @NonNull
  public final ImageView dialogLoginRewardClose;

  @NonNull
  public final LinearLayout dialogLoginRewardFacebook;

  @NonNull
  public final TextView dialogLoginRewardGold;

  @NonNull
  public final LinearLayout dialogLoginRewardGoldLl;

  @NonNull
  public final ImageView dialogLoginRewardGoogle;

  @NonNull
  public final TextView dialogLoginRewardProtocol;

  @NonNull
  public final TextView dialogLoginRewardTips;

  @NonNull
  public final TextView dialogLoginRewardTitle;


  /**
   * This field and the seven after it are filled in the constructor by findViewById on the root
   * rather than through bind's checked lookups, so bind never throws on their account; the first
   * four are typed only as View.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final View ivGoogle;

  @NonNull
  public final View llFacebook;

  @NonNull
  public final View llTips;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLoginContent;

  @NonNull
  public final TextView tvLoginReward;

  @NonNull
  public final TextView tvTitle;
  /**
   * Receives the ten views bind has already found, stores them, and then searches the root's tree
   * for the eight extra ids.
   */
  private DialogLoginRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogLoginReward, @NonNull ImageView dialogLoginRewardBg,
      @NonNull ImageView dialogLoginRewardClose,
      @NonNull LinearLayout dialogLoginRewardFacebook, @NonNull TextView dialogLoginRewardGold,
      @NonNull LinearLayout dialogLoginRewardGoldLl, @NonNull ImageView dialogLoginRewardGoogle,
      @NonNull TextView dialogLoginRewardProtocol, @NonNull TextView dialogLoginRewardTips,
      @NonNull TextView dialogLoginRewardTitle) {
    this.rootView = rootView;
    this.dialogLoginReward = dialogLoginReward;
    this.dialogLoginRewardBg = dialogLoginRewardBg;
    this.dialogLoginRewardClose = dialogLoginRewardClose;
    this.dialogLoginRewardFacebook = dialogLoginRewardFacebook;
    this.dialogLoginRewardGold = dialogLoginRewardGold;
    this.dialogLoginRewardGoldLl = dialogLoginRewardGoldLl;
    this.dialogLoginRewardGoogle = dialogLoginRewardGoogle;
    this.dialogLoginRewardProtocol = dialogLoginRewardProtocol;
    this.dialogLoginRewardTips = dialogLoginRewardTips;
    this.dialogLoginRewardTitle = dialogLoginRewardTitle;
    // No presence check follows these lookups, so a layout without ivClose, ivGoogle, llFacebook,
    // llTips, tvAgreement, tvLoginContent, tvLoginReward or tvTitle still produces a binding.
    this.ivClose = rootView.findViewById(R.id.ivClose);
    this.ivGoogle = rootView.findViewById(R.id.ivGoogle);
    this.llFacebook = rootView.findViewById(R.id.llFacebook);
    this.llTips = rootView.findViewById(R.id.llTips);
    this.tvAgreement = rootView.findViewById(R.id.tvAgreement);
    this.tvLoginContent = rootView.findViewById(R.id.tvLoginContent);
    this.tvLoginReward = rootView.findViewById(R.id.tvLoginReward);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to create layout params; attaching is left to the addView
    // below, so passing attachToParent as true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.dialog_login_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginRewardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // The id variable always holds the id currently being checked, so a break leaves it naming the
    // first missing view in this order. For example, if dialog_login_reward_bg is absent, id stays
    // at that value and the eight lookups after it are skipped.
    missingId: {
      id = R.id.dialog_login_reward;
      TextView dialogLoginReward = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginReward == null) {
        break missingId;
      }

      id = R.id.dialog_login_reward_bg;
      ImageView dialogLoginRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginRewardBg == null) {
        break missingId;
      }

      id = R.id.dialog_login_reward_close;
      ImageView dialogLoginRewardClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginRewardClose == null) {
        break missingId;
      }

      id = R.id.dialog_login_reward_facebook;
      LinearLayout dialogLoginRewardFacebook = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginRewardFacebook == null) {
        break missingId;
      }

      id = R.id.dialog_login_reward_gold;
      TextView dialogLoginRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginRewardGold == null) {
        break missingId;
      }

      id = R.id.dialog_login_reward_gold_ll;
      LinearLayout dialogLoginRewardGoldLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginRewardGoldLl == null) {
        break missingId;
      }

      id = R.id.dialog_login_reward_google;
      ImageView dialogLoginRewardGoogle = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginRewardGoogle == null) {
        break missingId;
      }

      id = R.id.dialog_login_reward_protocol;
      TextView dialogLoginRewardProtocol = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginRewardProtocol == null) {
        break missingId;
      }

      id = R.id.dialog_login_reward_tips;
      TextView dialogLoginRewardTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginRewardTips == null) {
        break missingId;
      }

      id = R.id.dialog_login_reward_title;
      TextView dialogLoginRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginRewardTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the bound root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new DialogLoginRewardBinding((ConstraintLayout) rootView, dialogLoginReward,
          dialogLoginRewardBg, dialogLoginRewardClose, dialogLoginRewardFacebook,
          dialogLoginRewardGold, dialogLoginRewardGoldLl, dialogLoginRewardGoogle,
          dialogLoginRewardProtocol, dialogLoginRewardTips, dialogLoginRewardTitle);
    }
    // The numeric id is turned into its package:id/name form, so the message ends in something
    // like :id/dialog_login_reward_tips rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
