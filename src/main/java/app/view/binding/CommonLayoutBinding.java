/*
 * View binding for R.layout.common_layout. Both inflate overloads inflate the layout and then go
 * through bind, which wraps the root in the private constructor that getRoot reads.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.R;

/**
 * Binding of the common custom-view container: the included layout exposes its root only.
 */
public final class CommonLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommonLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply only the layout params; attaching
    // is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.common_layout, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true; the one-argument overload
      // passes false, so a null parent is fine there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutBinding bind(@NonNull View rootView) {
    return new CommonLayoutBinding(rootView);
  }
}
