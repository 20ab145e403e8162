/*
 * Binds the share layout resource to typed fields. inflate builds the view tree, then bind looks
 * up each required child by id and keeps it together with the root. The root itself is used as
 * shareLayout, so getRoot() and shareLayout return the same view. Lookups stop at the first
 * missing child, and that child's resource name is reported in a NullPointerException.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

public final class IncludeShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final LinearLayout fbLayout;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout whatsLayout;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private IncludeShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout copyLayout, @NonNull LinearLayout fbLayout,
      @NonNull LinearLayout lineLayout, @NonNull LinearLayout shareLayout,
      @NonNull LinearLayout whatsLayout) {
    this.rootView = rootView;
    this.copyLayout = copyLayout;
    this.fbLayout = fbLayout;
    this.lineLayout = lineLayout;
    this.shareLayout = shareLayout;
    this.whatsLayout = whatsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new root is never attached and comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards through addView; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.copy_layout;
      LinearLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.fb_layout;
      LinearLayout fbLayout = ViewBindings.findChildViewById(rootView, id);
      if (fbLayout == null) {
        break missingId;
      }

      id = R.id.line_layout;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout shareLayout = (LinearLayout) rootView;

      id = R.id.whats_layout;
      LinearLayout whatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsLayout == null) {
        break missingId;
      }

      return new IncludeShareLayoutBinding((LinearLayout) rootView, copyLayout, fbLayout,
          lineLayout, shareLayout, whatsLayout);
    }
    // Turns the numeric id left by the failed lookup into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
