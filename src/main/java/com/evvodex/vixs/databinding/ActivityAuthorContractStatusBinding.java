/*
 * Builds a typed holder for the views of the author contract status layout, so callers need no
 * repeated lookups. Either inflate overload inflates the layout and passes its root to bind, which
 * finds each child by id, wraps the toolbar in its own ToolBarLayoutBinding and hands everything
 * to the private constructor. If a required child is absent, bind throws instead of returning a
 * binding with null fields, and the exception message carries the resource name of the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

public final class ActivityAuthorContractStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contractStatusBtn;

  @NonNull
  public final TextView contractStatusContent;

  @NonNull
  public final ImageView contractStatusIv;

  @NonNull
  public final LinearLayout contractStatusRoot;

  @NonNull
  public final TextView contractStatusTips;

  @NonNull
  public final TextView contractStatusTitle;

  /**
   * The toolbar is kept as a nested binding rather than a plain View, so its own children are
   * reached through this object.
   */
  @NonNull
  public final ToolBarLayoutBinding toolBar;

  private ActivityAuthorContractStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contractStatusBtn, @NonNull TextView contractStatusContent,
      @NonNull ImageView contractStatusIv, @NonNull LinearLayout contractStatusRoot,
      @NonNull TextView contractStatusTips, @NonNull TextView contractStatusTitle,
      @NonNull ToolBarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.contractStatusBtn = contractStatusBtn;
    this.contractStatusContent = contractStatusContent;
    this.contractStatusIv = contractStatusIv;
    this.contractStatusRoot = contractStatusRoot;
    this.contractStatusTips = contractStatusTips;
    this.contractStatusTitle = contractStatusTitle;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view passed to bind, cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityAuthorContractStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater has no parent to resolve the layout's
    // root layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorContractStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off always returns the layout root itself; attaching here would
    // return the parent instead, so attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_author_contract_status, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorContractStatusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the first one
      // in this sequence is reported.
      id = R.id.contract_status_btn;
      TextView contractStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (contractStatusBtn == null) {
        break missingId;
      }

      id = R.id.contract_status_content;
      TextView contractStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (contractStatusContent == null) {
        break missingId;
      }

      id = R.id.contract_status_iv;
      ImageView contractStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (contractStatusIv == null) {
        break missingId;
      }

      id = R.id.contract_status_root;
      LinearLayout contractStatusRoot = ViewBindings.findChildViewById(rootView, id);
      if (contractStatusRoot == null) {
        break missingId;
      }

      id = R.id.contract_status_tips;
      TextView contractStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (contractStatusTips == null) {
        break missingId;
      }

      id = R.id.contract_status_title;
      TextView contractStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractStatusTitle == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAuthorContractStatusBinding((LinearLayout) rootView, contractStatusBtn,
          contractStatusContent, contractStatusIv, contractStatusRoot, contractStatusTips,
          contractStatusTitle, binding_toolBar);
    }
    // Only reached through a break; getResourceName turns the integer id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
