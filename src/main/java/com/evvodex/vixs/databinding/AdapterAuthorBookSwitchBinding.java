/*
 * Wraps the root view of the adapter_author_book_switch layout without exposing any child views.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class AdapterAuthorBookSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AdapterAuthorBookSwitchBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAuthorBookSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAuthorBookSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_author_book_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAuthorBookSwitchBinding bind(@NonNull View rootView) {
    // No child lookups or casts happen, so bind accepts any view and cannot fail on a missing id.
    return new AdapterAuthorBookSwitchBinding(rootView);
  }
}
