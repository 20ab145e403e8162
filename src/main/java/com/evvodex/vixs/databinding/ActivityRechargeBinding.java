/*
 * Gives typed access to the activity_recharge layout. Under a ConstraintLayout root these are a
 * MyEditText for input, amount, title and pay text views, an icon, a divider view and an included
 * toolbar. The inflate overloads produce the root and hand it to bind. bind resolves the seven
 * children in order and either returns a complete binding or throws a NullPointerException naming
 * the first absent id.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Typed only as View, so the element behind dividerView can be any view class without a cast
   * here.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final MyEditText editText;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView payTextView;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  /**
   * editText is the second constructor parameter but the fourth field; bind passes its arguments
   * in constructor order.
   */
  public ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditText editText, @NonNull TextView amountTextView,
      @NonNull ImageView iconImageView, @NonNull View dividerView,
      @NonNull TextView titleTextView, @NonNull TextView payTextView,
      @NonNull ToolBarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.iconImageView = iconImageView;
    this.dividerView = dividerView;
    this.editText = editText;
    this.titleTextView = titleTextView;
    this.payTextView = payTextView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // parent only supplies layout params at inflation time. With attachToParent true, a null
    // parent reaches addView and fails there.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // On a break, control leaves the block with id set to the lookup that failed. For example, if
    // payTextView is missing, id is R.id.payTextView and only that name reaches the exception,
    // since every earlier lookup has succeeded.
    missingId: {
      id = R.id.editText;
      MyEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.payTextView;
      TextView payTextView = ViewBindings.findChildViewById(rootView, id);
      if (payTextView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Only the toolbar's root is found here; ToolBarLayoutBinding.bind resolves the views inside
      // it.
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);
      return new ActivityRechargeBinding((ConstraintLayout) rootView, editText, amountTextView, iconImageView, dividerView, titleTextView, payTextView, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
