/*
 * Binds the dialog_header layout, a RelativeLayout that must contain list and status children, and
 * turns list into a RefreshListBinding and status into a CompatToolbarBinding. The one-argument
 * inflate inflates without a parent and does its own lookups with View.findViewById, which also
 * tests the root. The three-argument inflate hands the tree to bind, which uses
 * ViewBindings.findChildViewById and so checks only the root's descendants.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.view.binding.RefreshListBinding;

import com.evvodex.vixs.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the CompatToolbarBinding of the status child, not the child view.
   */
  @NonNull
  public final CompatToolbarBinding status;

  public DialogHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RefreshListBinding list,
      @NonNull CompatToolbarBinding status) {
    this.rootView = rootView;
    this.status = status;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent, so the root gets no layout params from a container and is not
    // attached to anything.
    View rootView = inflater.inflate(R.layout.dialog_header, null, false);
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.list;
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      RefreshListBinding bindingList = RefreshListBinding.bind(list);

      id = R.id.status;
      View status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }
      CompatToolbarBinding bindingStatus = CompatToolbarBinding.bind(status);

      return new DialogHeaderBinding((RelativeLayout) rootView, bindingList, bindingStatus);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static DialogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // attachToRoot is false here. With attachToParent true, the root is added afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      RefreshListBinding binding_list = RefreshListBinding.bind(list);

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      CompatToolbarBinding binding_status = CompatToolbarBinding.bind(status);
      // A root that is not a RelativeLayout throws ClassCastException at this cast; the same cast
      // happens on both inflate paths.
      return new DialogHeaderBinding((RelativeLayout) rootView, binding_list, binding_status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
