/*
 * Holds the activity_short_book_column layout: a LinearLayout root with a RefreshRecyclerView and
 * an included toolbar exposed through its own ToolBarLayoutBinding. The inflate overloads build
 * the root and delegate to bind, which requires both children.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityShortBookColumnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  public ActivityShortBookColumnBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerView refreshRecyclerView, @NonNull ToolBarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.refreshRecyclerView = refreshRecyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortBookColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortBookColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // parent supplies layout params for the root. It is attached only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_short_book_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortBookColumnBinding bind(@NonNull View rootView) {
    int id;
    // If refreshRecyclerView is absent, the break fires before the toolbar is tried. The message
    // names refreshRecyclerView even when the toolbar is missing too.
    missingId: {
      id = R.id.refreshRecyclerView;
      RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wrapping the toolbar's root gives access to its inner views through the toolBar field.
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);
      return new ActivityShortBookColumnBinding((LinearLayout) rootView, refreshRecyclerView, binding_toolBar);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
