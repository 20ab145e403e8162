/*
 * Wraps the activity_task layout and exposes only its LinearLayout root.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityTaskBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // Given a parent, the root gets its layout params; it is attached only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // No child lookups are done, so bind cannot fail on missing ids. It only requires the root to
    // be a LinearLayout, or the cast throws ClassCastException.
    return new ActivityTaskBinding((LinearLayout) rootView);
  }
}
