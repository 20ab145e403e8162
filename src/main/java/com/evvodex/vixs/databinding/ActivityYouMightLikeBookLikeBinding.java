/*
 * Gives typed access to the activity_you_might_like_book_like layout: a RelativeLayout root with
 * an included toolbar and a RefreshRecyclerView. bind checks the toolbar first and wraps it in
 * ToolBarLayoutBinding, then requires the RefreshRecyclerView; the inflate overloads produce the
 * root and call bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityYouMightLikeBookLikeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  public ActivityYouMightLikeBookLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolBarLayoutBinding toolBar, @NonNull RefreshRecyclerView refreshRecyclerView) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.refreshRecyclerView = refreshRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouMightLikeBookLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouMightLikeBookLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // Inflating against parent gives the root matching layout params. addView runs only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_you_might_like_book_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouMightLikeBookLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When both children are absent, the toolbar check breaks first, so the exception names
      // toolBar rather than refreshRecyclerView.
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);

      id = R.id.refreshRecyclerView;
      // A view under this id that is not a RefreshRecyclerView fails the typed assignment with
      // ClassCastException instead of the missing-view exception.
      RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecyclerView == null) {
        break missingId;
      }
      // The root cast requires a RelativeLayout at the top of the layout.
      return new ActivityYouMightLikeBookLikeBinding((RelativeLayout) rootView, binding_toolBar, refreshRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
