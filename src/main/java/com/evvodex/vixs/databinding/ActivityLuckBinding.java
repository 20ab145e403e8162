/*
 * Builds a typed holder for the activity_luck layout whose fields give direct access to ten
 * children, one of them a nested binding for the tool bar. Either inflate overload expands the
 * layout and hands its root to bind. Bind resolves the children in a fixed order, passes the tool
 * bar view to ToolBarLayoutBinding.bind, and gives everything to the private constructor. The
 * first missing ID aborts with an exception naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;
import com.evvodex.vixs.widget.luckview.LuckView;

public final class ActivityLuckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout luckBtlLl;

  @NonNull
  public final ImageView luckBtnIc;

  @NonNull
  public final LinearLayout luckBtnLl;

  @NonNull
  public final TextView luckBtnNum;

  @NonNull
  public final TextView luckBtnTv;

  @NonNull
  public final LinearLayout luckRuleLl;

  @NonNull
  public final TextView luckTitle;

  @NonNull
  public final LuckView luckView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Unlike the other fields, this holds the result of ToolBarLayoutBinding.bind on the view with
   * ID tool_bar rather than the view itself.
   */
  @NonNull
  public final ToolBarLayoutBinding toolBar;

  private ActivityLuckBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout luckBtlLl,
      @NonNull ImageView luckBtnIc, @NonNull LinearLayout luckBtnLl, @NonNull TextView luckBtnNum,
      @NonNull TextView luckBtnTv, @NonNull LinearLayout luckRuleLl, @NonNull TextView luckTitle,
      @NonNull LuckView luckView, @NonNull NestedScrollView scrollView,
      @NonNull ToolBarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.luckBtlLl = luckBtlLl;
    this.luckBtnIc = luckBtnIc;
    this.luckBtnLl = luckBtnLl;
    this.luckBtnNum = luckBtnNum;
    this.luckBtnTv = luckBtnTv;
    this.luckRuleLl = luckRuleLl;
    this.luckTitle = luckTitle;
    this.luckView = luckView;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params come from the parent. With
    // attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout, since the final step casts it; that cast runs only
   * after every child has been found.
   */
  @NonNull
  public static ActivityLuckBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so a break out of this block leaves id
    // pointing at the first absent view. For example, if luck_view is missing, the lookups for
    // scroll_view and tool_bar never run.
    missingId: {
      id = R.id.luck_btl_ll;
      RelativeLayout luckBtlLl = ViewBindings.findChildViewById(rootView, id);
      if (luckBtlLl == null) {
        break missingId;
      }

      id = R.id.luck_btn_ic;
      ImageView luckBtnIc = ViewBindings.findChildViewById(rootView, id);
      if (luckBtnIc == null) {
        break missingId;
      }

      id = R.id.luck_btn_ll;
      LinearLayout luckBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (luckBtnLl == null) {
        break missingId;
      }

      id = R.id.luck_btn_num;
      TextView luckBtnNum = ViewBindings.findChildViewById(rootView, id);
      if (luckBtnNum == null) {
        break missingId;
      }

      id = R.id.luck_btn_tv;
      TextView luckBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (luckBtnTv == null) {
        break missingId;
      }

      id = R.id.luck_rule_ll;
      LinearLayout luckRuleLl = ViewBindings.findChildViewById(rootView, id);
      if (luckRuleLl == null) {
        break missingId;
      }

      id = R.id.luck_title;
      TextView luckTitle = ViewBindings.findChildViewById(rootView, id);
      if (luckTitle == null) {
        break missingId;
      }

      id = R.id.luck_view;
      LuckView luckView = ViewBindings.findChildViewById(rootView, id);
      if (luckView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because it is handed on to another binding rather than stored
      // directly.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the tool_bar view exists; any exception from ToolBarLayoutBinding.bind
      // propagates from here rather than through the missingId path below.
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);

      return new ActivityLuckBinding((LinearLayout) rootView, luckBtlLl, luckBtnIc, luckBtnLl,
          luckBtnNum, luckBtnTv, luckRuleLl, luckTitle, luckView, scrollView, binding_toolBar);
    }
    // Reached only through a break; converts id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
