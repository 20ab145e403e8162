/*
 * Maps the activity_submit_chapter layout. Under a LinearLayout root these are a title, a
 * MyEditText, a count text view, a RelativeLayout content area, a hint, a bottom LinearLayout, an
 * add image, a submit text view and an included toolbar. bind resolves these nine children in that
 * order and builds the binding only when every lookup returns a view. The first null lookup leaves
 * the block and throws with that id's name. Both inflate overloads end in bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivitySubmitChapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final MyEditText editText;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  /**
   * Parameters follow the lookup order in bind, not the field order. Keep both aligned when a view
   * is added or removed.
   */
  public ActivitySubmitChapterBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView,
      @NonNull MyEditText editText, @NonNull TextView countTextView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView hintTextView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView addImageView,
      @NonNull TextView submitTextView, @NonNull ToolBarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.addImageView = addImageView;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.countTextView = countTextView;
    this.titleTextView = titleTextView;
    this.hintTextView = hintTextView;
    this.submitTextView = submitTextView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // Inflating with parent but attachToRoot false applies parent-compatible layout params without
    // attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_submit_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitChapterBinding bind(@NonNull View rootView) {
    int id;
    // For example, with the first four views present and hintTextView absent, id is
    // R.id.hintTextView at the break. bottomLayout, addImageView, submitTextView and toolBar are
    // then never looked up.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      MyEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.addImageView;
      ImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by ToolBarLayoutBinding.bind on the include's root
      // rather than here.
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);
      return new ActivitySubmitChapterBinding((LinearLayout) rootView, titleTextView, editText, countTextView, contentLayout, hintTextView, bottomLayout, addImageView, submitTextView, binding_toolBar);
    }
    // Runs only after a break, since the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
