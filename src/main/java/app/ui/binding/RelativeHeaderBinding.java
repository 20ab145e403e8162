/*
 * Binds relative_header, a RelativeLayout root with two includes: R.id.customView, wrapped in
 * CommonLayoutBinding, and R.id.included, wrapped in CompatToolbarBinding. bind checks and wraps
 * them in that order, and throws a NullPointerException naming whichever container is absent. The
 * binding's fields are the root and the toolbar binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class RelativeHeaderBinding implements ViewBinding {
  public final RelativeLayout root;

  public final CompatToolbarBinding included;

  /**
   * The CommonLayoutBinding comes second, between root and included, matching the order in which
   * bind resolves them.
   */
  public RelativeHeaderBinding(RelativeLayout root,
      app.view.binding.CommonLayoutBinding customView, CompatToolbarBinding included) {
    this.root = root;
    this.included = included;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RelativeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.relative_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customView;
      View customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }
      // Runs before R.id.included is looked up, so an exception from CommonLayoutBinding.bind
      // takes precedence over an absent toolbar include.
      app.view.binding.CommonLayoutBinding binding_customView = app.view.binding.CommonLayoutBinding.bind(customView);

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      CompatToolbarBinding binding_included = CompatToolbarBinding.bind(included);
      return new RelativeHeaderBinding((RelativeLayout) rootView, binding_customView, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
