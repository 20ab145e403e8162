/*
 * Gives typed access to the activity_setting layout: under a LinearLayout root, two text views, a
 * RecyclerView, a logout text view and an included toolbar wrapped in ToolBarLayoutBinding. bind
 * looks each child up in order and throws a NullPointerException for the first absent id; the
 * inflate overloads route into it.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolBarLayoutBinding toolBar;

  @NonNull
  public final TextView logoutTextView;

  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull RecyclerView recyclerView,
      @NonNull ToolBarLayoutBinding toolBar, @NonNull TextView logoutTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.logoutTextView = logoutTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // parent is used for layout params only. The root joins parent through addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids carry suffixes the fields do not: firstTextView2, secondTextView2 and
      // recyclerView9 back firstTextView, secondTextView and recyclerView.
      id = R.id.firstTextView2;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView2;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView9;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The toolbar include is found under toolbarView, not toolBar, and its view is then bound as
      // a ToolBarLayoutBinding.
      id = R.id.toolbarView;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarLayoutBinding binding_toolBar = ToolBarLayoutBinding.bind(toolBar);

      // logoutTextView is checked after the toolbar binding is built. If the logout view is
      // missing, the exception below is still thrown and no ActivitySettingBinding is returned.
      id = R.id.logoutTextView;
      TextView logoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoutTextView == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; a different root type in the layout raises
      // ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, firstTextView, secondTextView, recyclerView, binding_toolBar, logoutTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
