/*
 * Gives typed access to the activity_report_error layout. Under a LinearLayout root these are a
 * submit button, a MyEditText, a RecyclerView, title text, an image, a content LinearLayout and an
 * included toolbar. bind resolves these children one at a time, wraps the toolbar in its own
 * ToolBarLayoutBinding as soon as it is found, and builds the binding only after the last lookup
 * succeeds. The inflate overloads produce the root and delegate to bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityReportErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final MyEditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  /**
   * contentLayout is the last constructor argument, though it is declared earlier among the
   * fields.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView imageView;

  public ActivityReportErrorBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull MyEditText editText, @NonNull RecyclerView recyclerView,
      @NonNull ToolBarLayoutBinding toolBar, @NonNull TextView titleTextView,
      @NonNull ImageView imageView, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.contentLayout = contentLayout;
    this.titleTextView = titleTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-compatible layout params.
    // addView then attaches it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportErrorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that lookup's resource. The thrown message
    // therefore names the first missing view in the order submitButton, editText, recyclerView,
    // toolBar, titleTextView, imageView, contentLayout.
    missingId: {
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.editText;
      MyEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar binding is built partway through, before the last three lookups. If one of
      // those then fails, this binding is discarded when the exception is thrown.
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      return new ActivityReportErrorBinding((LinearLayout) rootView, submitButton, editText, recyclerView, binding_toolBar, titleTextView, imageView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
