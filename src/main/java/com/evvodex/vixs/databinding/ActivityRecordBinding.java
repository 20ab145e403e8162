/*
 * Holds typed references to the views of the activity_record layout, including the tool_bar child
 * wrapped in a ToolBarLayoutBinding. inflate builds the layout and hands its root to bind. bind
 * resolves each required child by id in a fixed order and throws NullPointerException naming the
 * first one that is absent. The constructor is public, so an instance can also be assembled from
 * views a caller already holds, without bind's checks.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recordBalance;

  @NonNull
  public final LinearLayout recordCost;

  @NonNull
  public final LinearLayout recordRecharge;

  @NonNull
  public final TextView recordRechargeTv;

  @NonNull
  public final TextView recordReward;

  @NonNull
  public final LinearLayout recordTask;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  public ActivityRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView recordBalance,
      @NonNull LinearLayout recordCost, @NonNull LinearLayout recordRecharge,
      @NonNull TextView recordRechargeTv, @NonNull TextView recordReward,
      @NonNull LinearLayout recordTask, @NonNull ToolBarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.recordBalance = recordBalance;
    this.recordCost = recordCost;
    this.recordRecharge = recordRecharge;
    this.recordRechargeTv = recordRechargeTv;
    this.recordReward = recordReward;
    this.recordTask = recordTask;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only and attaching is done below; with attachToParent
    // true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // A null lookup breaks out of this block with id still holding the failed view's id; only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.record_balance;
      TextView recordBalance = ViewBindings.findChildViewById(rootView, id);
      if (recordBalance == null) {
        break missingId;
      }

      id = R.id.record_cost;
      LinearLayout recordCost = ViewBindings.findChildViewById(rootView, id);
      if (recordCost == null) {
        break missingId;
      }

      id = R.id.record_recharge;
      LinearLayout recordRecharge = ViewBindings.findChildViewById(rootView, id);
      if (recordRecharge == null) {
        break missingId;
      }

      id = R.id.record_recharge_tv;
      TextView recordRechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordRechargeTv == null) {
        break missingId;
      }

      id = R.id.record_reward;
      TextView recordReward = ViewBindings.findChildViewById(rootView, id);
      if (recordReward == null) {
        break missingId;
      }

      id = R.id.record_task;
      LinearLayout recordTask = ViewBindings.findChildViewById(rootView, id);
      if (recordTask == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View so it can be handed to ToolBarLayoutBinding.bind, which handles
      // the toolbar's own children.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);

      return new ActivityRecordBinding((LinearLayout) rootView, recordBalance, recordCost,
          recordRecharge, recordRechargeTv, recordReward, recordTask, binding_toolBar);
    }
    // Converts the failing int id to its resource name, so a missing record_task gives a message
    // ending in "id/record_task".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
