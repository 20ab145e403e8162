/*
 * Binds relative_custom, a RelativeLayout root containing two included layouts: one under
 * R.id.customView, bound as CommonLayoutBinding, and one under R.id.included, bound as
 * CompatToolbarBinding. bind wraps each as soon as its container is found, so
 * CommonLayoutBinding.bind runs before R.id.included is even checked. A container that is absent
 * makes bind throw a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.view.binding.CommonLayoutBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class RelativeCustomBinding implements ViewBinding {
  public final RelativeLayout root;

  /**
   * Holds the nested binding built from the view found under R.id.customView, not that view
   * itself.
   */
  public final CommonLayoutBinding customView;

  public final CompatToolbarBinding included;

  public RelativeCustomBinding(RelativeLayout root, CommonLayoutBinding customView,
      CompatToolbarBinding included) {
    this.root = root;
    this.customView = customView;
    this.included = included;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RelativeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.relative_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customView;
      View customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so an exception from CommonLayoutBinding.bind takes
      // precedence over an absent R.id.included.
      CommonLayoutBinding binding_customView = CommonLayoutBinding.bind(customView);

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      CompatToolbarBinding binding_included = CompatToolbarBinding.bind(included);
      return new RelativeCustomBinding((RelativeLayout) rootView, binding_customView, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
