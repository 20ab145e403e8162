/*
 * Inflates or wraps the layout_floating_mall view tree and exposes its root and four child views
 * as typed fields. Both inflate overloads funnel into bind, which looks up each child by ID in a
 * fixed order and builds the binding only when all four are found. Otherwise it throws a
 * NullPointerException naming the first absent ID. The root is cast to ExposureLinearLayout, so
 * the layout's top element must be that type.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureLinearLayout;

public final class LayoutFloatingMallBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFloating;

  @NonNull
  public final TextView tvFloating;

  @NonNull
  public final LinearLayout tvFloatingLl;


  /**
   * Same object as rootView, assigned in the constructor, so root and getRoot() always agree.
   */
  @NonNull
  public final ExposureLinearLayout root;
  public LayoutFloatingMallBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivFloating, @NonNull TextView tvFloating,
      @NonNull LinearLayout tvFloatingLl) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFloating = ivFloating;
    this.tvFloating = tvFloating;
    this.tvFloatingLl = tvFloatingLl;
    this.root = rootView;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingMallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; adding afterwards still returns the layout root.
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_floating_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingMallBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_floating;
      ImageView ivFloating = ViewBindings.findChildViewById(rootView, id);
      if (ivFloating == null) {
        break missingId;
      }

      id = R.id.tv_floating;
      TextView tvFloating = ViewBindings.findChildViewById(rootView, id);
      if (tvFloating == null) {
        break missingId;
      }

      id = R.id.tv_floating_ll;
      LinearLayout tvFloatingLl = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not an ExposureLinearLayout.
      return new LayoutFloatingMallBinding((ExposureLinearLayout) rootView, ivClose, ivFloating,
          tvFloating, tvFloatingLl);
    }
    // id still holds the failed lookup: if only iv_floating is absent, iv_close passed, so the
    // message names iv_floating's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
