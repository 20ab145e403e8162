/*
 * Holds the activity_record_task layout's LinearLayout root and its single included toolbar,
 * exposed through the toolbar's own ToolBarLayoutBinding.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityRecordTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  public ActivityRecordTaskBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRecordTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // With attachToParent false, the inflated root is returned detached for the caller to add
    // later, and parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_record_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordTaskBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is the only required child. If no view with id toolBar exists, the break skips
    // construction and the exception names toolBar.
    missingId: {
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);
      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityRecordTaskBinding((LinearLayout) rootView, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
