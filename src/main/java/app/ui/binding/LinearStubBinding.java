/*
 * Binds linear_stub, a LinearLayout root that must contain a TextView under R.id.label. bind
 * throws a NullPointerException naming R.id.label when that view is not found. Otherwise it casts
 * the root and builds a binding whose only field is root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LinearStubBinding implements ViewBinding {
  public final LinearLayout root;

  public LinearStubBinding(LinearLayout root, TextView label) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LinearStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearStubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view under R.id.label that is not a TextView fails the implicit cast with
      // ClassCastException rather than the id-naming exception.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      return new LinearStubBinding((LinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
