/*
 * Holds typed references to the views of the fragment_author_account layout, so callers need no id
 * lookups or casts. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up sixteen child views by id in a fixed order and constructs the binding only once every one is
 * found. Otherwise it throws, naming the resource of the first absent id. getRoot then gives back
 * the outer LinearLayout.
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

import com.evvodex.common.widget.CircleView;
import com.evvodex.vixs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAuthorAccountBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the passed root to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authorBalanceHelp;

  @NonNull
  public final TextView authorBalanceNum;

  @NonNull
  public final TextView authorBalancePayouts;

  @NonNull
  public final TextView authorBalancePrepayment;

  @NonNull
  public final ImageView authorBalancePrepaymentHelp;

  @NonNull
  public final TextView authorBalanceTitle;

  @NonNull
  public final LinearLayout authorCenterAccount;

  @NonNull
  public final LinearLayout authorCenterFaq;

  @NonNull
  public final LinearLayout authorCenterMessage;

  @NonNull
  public final LinearLayout authorCenterRecords;

  @NonNull
  public final CircleView authorIcon;

  @NonNull
  public final TextView authorId;

  @NonNull
  public final ConstraintLayout authorInfo;

  /**
   * Set only after bind has confirmed a matching child exists, so like every public view field
   * here it is never null once the binding is built.
   */
  @NonNull
  public final SmartRefreshLayout authorInfoRefresh;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView authorRight;

  /**
   * Private so that instances come only from bind, which has checked each argument for null before
   * calling it.
   */
  private FragmentAuthorAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authorBalanceHelp, @NonNull TextView authorBalanceNum,
      @NonNull TextView authorBalancePayouts, @NonNull TextView authorBalancePrepayment,
      @NonNull ImageView authorBalancePrepaymentHelp, @NonNull TextView authorBalanceTitle,
      @NonNull LinearLayout authorCenterAccount, @NonNull LinearLayout authorCenterFaq,
      @NonNull LinearLayout authorCenterMessage, @NonNull LinearLayout authorCenterRecords,
      @NonNull CircleView authorIcon, @NonNull TextView authorId,
      @NonNull ConstraintLayout authorInfo, @NonNull SmartRefreshLayout authorInfoRefresh,
      @NonNull TextView authorName, @NonNull ImageView authorRight) {
    this.rootView = rootView;
    this.authorBalanceHelp = authorBalanceHelp;
    this.authorBalanceNum = authorBalanceNum;
    this.authorBalancePayouts = authorBalancePayouts;
    this.authorBalancePrepayment = authorBalancePrepayment;
    this.authorBalancePrepaymentHelp = authorBalancePrepaymentHelp;
    this.authorBalanceTitle = authorBalanceTitle;
    this.authorCenterAccount = authorCenterAccount;
    this.authorCenterFaq = authorCenterFaq;
    this.authorCenterMessage = authorCenterMessage;
    this.authorCenterRecords = authorCenterRecords;
    this.authorIcon = authorIcon;
    this.authorId = authorId;
    this.authorInfo = authorInfo;
    this.authorInfoRefresh = authorInfoRefresh;
    this.authorName = authorName;
    this.authorRight = authorRight;
  }

  /**
   * Returns the same view object given to bind, so adding it to a hierarchy also shows all the
   * referenced children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the XML root's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentAuthorAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since the new root is added to it
   * directly.
   */
  @NonNull
  public static FragmentAuthorAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // parent is still used to build layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_author_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids and does no inflating itself.
   */
  @NonNull
  public static FragmentAuthorAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step stores its id before the lookup, so a break carries that exact id out of the
    // block. For example, if author_icon is absent, the ten earlier lookups have succeeded and the
    // message names author_icon.
    missingId: {
      id = R.id.author_balance_help;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id, which is what triggers each break.
      ImageView authorBalanceHelp = ViewBindings.findChildViewById(rootView, id);
      if (authorBalanceHelp == null) {
        break missingId;
      }

      id = R.id.author_balance_num;
      TextView authorBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (authorBalanceNum == null) {
        break missingId;
      }

      id = R.id.author_balance_payouts;
      TextView authorBalancePayouts = ViewBindings.findChildViewById(rootView, id);
      if (authorBalancePayouts == null) {
        break missingId;
      }

      id = R.id.author_balance_prepayment;
      TextView authorBalancePrepayment = ViewBindings.findChildViewById(rootView, id);
      if (authorBalancePrepayment == null) {
        break missingId;
      }

      id = R.id.author_balance_prepayment_help;
      ImageView authorBalancePrepaymentHelp = ViewBindings.findChildViewById(rootView, id);
      if (authorBalancePrepaymentHelp == null) {
        break missingId;
      }

      id = R.id.author_balance_title;
      TextView authorBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorBalanceTitle == null) {
        break missingId;
      }

      id = R.id.author_center_account;
      LinearLayout authorCenterAccount = ViewBindings.findChildViewById(rootView, id);
      if (authorCenterAccount == null) {
        break missingId;
      }

      id = R.id.author_center_faq;
      LinearLayout authorCenterFaq = ViewBindings.findChildViewById(rootView, id);
      if (authorCenterFaq == null) {
        break missingId;
      }

      id = R.id.author_center_message;
      LinearLayout authorCenterMessage = ViewBindings.findChildViewById(rootView, id);
      if (authorCenterMessage == null) {
        break missingId;
      }

      id = R.id.author_center_records;
      LinearLayout authorCenterRecords = ViewBindings.findChildViewById(rootView, id);
      if (authorCenterRecords == null) {
        break missingId;
      }

      id = R.id.author_icon;
      CircleView authorIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorIcon == null) {
        break missingId;
      }

      id = R.id.author_id;
      TextView authorId = ViewBindings.findChildViewById(rootView, id);
      if (authorId == null) {
        break missingId;
      }

      id = R.id.author_info;
      ConstraintLayout authorInfo = ViewBindings.findChildViewById(rootView, id);
      if (authorInfo == null) {
        break missingId;
      }

      id = R.id.author_info_refresh;
      // The lookup is generic, so the declared local type decides the cast; a view with this id
      // but another class fails with ClassCastException rather than a break.
      SmartRefreshLayout authorInfoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (authorInfoRefresh == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_right;
      ImageView authorRight = ViewBindings.findChildViewById(rootView, id);
      if (authorRight == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new FragmentAuthorAccountBinding((LinearLayout) rootView, authorBalanceHelp,
          authorBalanceNum, authorBalancePayouts, authorBalancePrepayment,
          authorBalancePrepaymentHelp, authorBalanceTitle, authorCenterAccount, authorCenterFaq,
          authorCenterMessage, authorCenterRecords, authorIcon, authorId, authorInfo,
          authorInfoRefresh, authorName, authorRight);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
