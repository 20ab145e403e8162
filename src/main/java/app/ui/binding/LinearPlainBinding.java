/*
 * Binds linear_plain, whose LinearLayout root must contain LinearLayouts under R.id.firstGuide,
 * R.id.secondGuide and R.id.thirdGuide. bind verifies them in that order and throws a
 * NullPointerException naming the first id that is absent. The resulting binding has only the root
 * as a field, so a successful bind confirms the three views exist, but callers must look them up
 * themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LinearPlainBinding implements ViewBinding {
  public final LinearLayout root;

  public LinearPlainBinding(LinearLayout root, LinearLayout container,
      LinearLayout startSection, LinearLayout endSection) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LinearPlainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearPlainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_plain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearPlainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstGuide;
      // The local names container, startSection and endSection do not follow the ids they are read
      // from.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.secondGuide;
      LinearLayout startSection = ViewBindings.findChildViewById(rootView, id);
      if (startSection == null) {
        break missingId;
      }

      id = R.id.thirdGuide;
      LinearLayout endSection = ViewBindings.findChildViewById(rootView, id);
      if (endSection == null) {
        break missingId;
      }
      // All three are LinearLayouts, so their order here must match the constructor's parameters
      // exactly.
      return new LinearPlainBinding((LinearLayout) rootView, container, startSection, endSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
