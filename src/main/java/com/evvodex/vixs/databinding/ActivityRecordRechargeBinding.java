/*
 * Maps the activity_record_recharge layout, a LinearLayout root whose only exposed child is an
 * included toolbar found under the id tool_bar. Its entry points check different things. The
 * one-argument inflate does its own lookups and also demands a refreshLayout include, while the
 * three-argument inflate goes through bind, which checks only the toolbar. In either path, a
 * missing required id ends in a NullPointerException carrying that id's resource name.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.databinding.LayoutRefreshRecyclerBinding;
import com.evvodex.vixs.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ActivityRecordRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  public ActivityRecordRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull ToolBarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes are not turned into layout params
    // here.
    View rootView = inflater.inflate(R.layout.activity_record_recharge, null, false);
    int id;
    // refreshLayout is looked up before the toolbar, so when both are absent the exception names
    // refreshLayout.
    missingId: {
      id = R.id.refreshLayout;
      View refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Bound only to check that the included layout is complete
      LayoutRefreshRecyclerBinding.bind(refreshLayout);
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);

      return new ActivityRecordRechargeBinding((LinearLayout) rootView, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityRecordRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This path skips the refreshLayout check, so a root that lacks it still binds as long as
      // tool_bar is present.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);
      return new ActivityRecordRechargeBinding((LinearLayout) rootView, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
