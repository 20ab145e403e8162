/*
 * Gives typed access to the views of the dialog_update layout, so callers reach its progress bar,
 * percent text, content and download sections and action texts without repeated lookups. Both
 * inflate overloads end in bind, which callers may also call directly with an already inflated
 * root. bind resolves all eight children by ID and throws if any is absent.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

public final class DialogUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same root view that bind was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar updateDownBar;

  @NonNull
  public final TextView updateDownTvPercent;

  @NonNull
  public final LinearLayout updateLayoutContent;

  @NonNull
  public final LinearLayout updateLayoutDown;

  @NonNull
  public final TextView updateTvContent;

  @NonNull
  public final TextView updateTvNext;

  @NonNull
  public final TextView updateTvNow;

  @NonNull
  public final TextView updateTvTitle;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar updateDownBar, @NonNull TextView updateDownTvPercent,
      @NonNull LinearLayout updateLayoutContent, @NonNull LinearLayout updateLayoutDown,
      @NonNull TextView updateTvContent, @NonNull TextView updateTvNext,
      @NonNull TextView updateTvNow, @NonNull TextView updateTvTitle) {
    this.rootView = rootView;
    this.updateDownBar = updateDownBar;
    this.updateDownTvPercent = updateDownTvPercent;
    this.updateLayoutContent = updateLayoutContent;
    this.updateLayoutDown = updateLayoutDown;
    this.updateTvContent = updateTvContent;
    this.updateTvNext = updateTvNext;
    this.updateTvNow = updateTvNow;
    this.updateTvTitle = updateTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, so the caller decides where the
    // dialog content is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards, so root is the
    // layout's own root rather than the parent; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, and id always
    // holds the ID last tried. For example, if update_tv_next is absent, the first five lookups
    // succeed, id is left at update_tv_next and the thrown message names that view.
    missingId: {
      id = R.id.update_down_bar;
      ProgressBar updateDownBar = ViewBindings.findChildViewById(rootView, id);
      if (updateDownBar == null) {
        break missingId;
      }

      id = R.id.update_down_tv_percent;
      TextView updateDownTvPercent = ViewBindings.findChildViewById(rootView, id);
      if (updateDownTvPercent == null) {
        break missingId;
      }

      id = R.id.update_layout_content;
      LinearLayout updateLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (updateLayoutContent == null) {
        break missingId;
      }

      id = R.id.update_layout_down;
      LinearLayout updateLayoutDown = ViewBindings.findChildViewById(rootView, id);
      if (updateLayoutDown == null) {
        break missingId;
      }

      id = R.id.update_tv_content;
      TextView updateTvContent = ViewBindings.findChildViewById(rootView, id);
      if (updateTvContent == null) {
        break missingId;
      }

      id = R.id.update_tv_next;
      TextView updateTvNext = ViewBindings.findChildViewById(rootView, id);
      if (updateTvNext == null) {
        break missingId;
      }

      id = R.id.update_tv_now;
      TextView updateTvNow = ViewBindings.findChildViewById(rootView, id);
      if (updateTvNow == null) {
        break missingId;
      }

      id = R.id.update_tv_title;
      TextView updateTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new DialogUpdateBinding((ConstraintLayout) rootView, updateDownBar, updateDownTvPercent,
          updateLayoutContent, updateLayoutDown, updateTvContent, updateTvNext, updateTvNow,
          updateTvTitle);
    }
    // Turns the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
