/*
 * Binds nested_header: a LinearLayout root with a TextView under R.id.bootCard and a child under
 * R.id.gridBinding that is bound as a LinearGridBinding. bind checks the TextView first and then
 * the grid container. Only after both pass does it call LinearGridBinding.bind, so errors from the
 * grid's own rows surface after the outer checks.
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

public final class NestedHeaderBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView title;

  public final LinearGridBinding gridBinding;

  public NestedHeaderBinding(LinearLayout root, TextView title,
      LinearGridBinding gridBinding) {
    this.root = root;
    this.title = title;
    this.gridBinding = gridBinding;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static NestedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.nested_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bootCard;
      // The title field comes from R.id.bootCard.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.gridBinding;
      View gridBinding = ViewBindings.findChildViewById(rootView, id);
      if (gridBinding == null) {
        break missingId;
      }
      // LinearGridBinding.bind casts this view to LinearLayout and requires its four row ids. If
      // one of those is absent, the exception names that inner id, not R.id.gridBinding.
      LinearGridBinding binding_gridBinding = LinearGridBinding.bind(gridBinding);
      return new NestedHeaderBinding((LinearLayout) rootView, title, binding_gridBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
