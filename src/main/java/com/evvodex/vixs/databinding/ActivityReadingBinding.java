/*
 * Collects the views of the activity_reading layout. Under a ConstraintLayout root these are a top
 * bar, a bottom bar, the title, page, progress and content text views, and an included toolbar
 * wrapped in its own ToolBarLayoutBinding. Inflation goes through the inflate overloads into bind,
 * which resolves nine children in turn and builds the binding only once all are found. The fields
 * are final and set once in the constructor, so the binding is a fixed snapshot of the view tree
 * it was built from.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityReadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomImageView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView pageTextView;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * The parameter order is not the field order: topImageView and topLayout come before the title,
   * page and progress views. bind passes its arguments to match this signature, so reordering
   * either side means changing both.
   */
  public ActivityReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomImageView, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView contentTextView, @NonNull ImageView topImageView,
      @NonNull RelativeLayout topLayout, @NonNull TextView titleTextView,
      @NonNull TextView pageTextView, @NonNull TextView progressTextView,
      @NonNull ToolBarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.bottomImageView = bottomImageView;
    this.bottomLayout = bottomLayout;
    this.contentTextView = contentTextView;
    this.titleTextView = titleTextView;
    this.pageTextView = pageTextView;
    this.progressTextView = progressTextView;
    this.toolBar = toolBar;
    this.topImageView = topImageView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // Inflating against parent with attachToRoot false still applies the root's layout_ attributes
    // as parent-compatible layout params. The addView below then attaches the root only when
    // asked.
    View root = inflater.inflate(R.layout.activity_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the id that failed. For example, if bottomImageView is found but bottomLayout is not, id
    // equals R.id.bottomLayout at the break, and the exception below names that view.
    missingId: {
      id = R.id.bottomImageView;
      ImageView bottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomImageView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.pageTextView;
      TextView pageTextView = ViewBindings.findChildViewById(rootView, id);
      if (pageTextView == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root view is handed to
      // ToolBarLayoutBinding.bind. That binding is what the toolBar field exposes.
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);
      return new ActivityReadingBinding((ConstraintLayout) rootView, bottomImageView, bottomLayout, contentTextView, topImageView, topLayout, titleTextView, pageTextView, progressTextView, binding_toolBar);
    }
    // Turns the numeric id into its resource name, so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
