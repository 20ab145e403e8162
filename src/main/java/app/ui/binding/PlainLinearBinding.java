/*
 * Binds plain_linear, a LinearLayout root that must contain a LinearLayout under R.id.container.
 * bind throws a NullPointerException naming that id if it is not found below the root. Otherwise
 * it returns a binding whose only field is the root.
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

public final class PlainLinearBinding implements ViewBinding {
  public final LinearLayout root;

  public PlainLinearBinding(LinearLayout root, LinearLayout container) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PlainLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlainLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // The root is always inflated detached; attachToParent only decides whether the addView that
    // follows runs.
    View root = inflater.inflate(R.layout.plain_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlainLinearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // The container is found before the root cast, so a non-LinearLayout root throws
      // ClassCastException only after that check passes.
      return new PlainLinearBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
