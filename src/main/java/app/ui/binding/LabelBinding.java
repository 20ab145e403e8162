/*
 * Binds the label layout, a LinearLayout that must contain a LabelFlowView with id flow plus list
 * and status children. bind finds them in that order, turning list into a RefreshListBinding and
 * status into a CompatToolbarBinding right after each lookup. The binding is constructed only when
 * all three exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.view.binding.RefreshListBinding;

import com.evvodex.vixs.widget.LabelFlowView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LabelFlowView flow;

  /**
   * Holds the CompatToolbarBinding made from the status child.
   */
  @NonNull
  public final CompatToolbarBinding status;

  public LabelBinding(@NonNull LinearLayout rootView, @NonNull LabelFlowView flow,
      @NonNull RefreshListBinding list, @NonNull CompatToolbarBinding status) {
    this.rootView = rootView;
    this.flow = flow;
    this.status = status;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flow;
      // The flow child is returned as a LabelFlowView, so a view of another type with this id
      // throws ClassCastException at this assignment.
      LabelFlowView flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // Runs before status is looked up, so an exception from RefreshListBinding.bind comes first.
      RefreshListBinding binding_list = RefreshListBinding.bind(list);

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      CompatToolbarBinding binding_status = CompatToolbarBinding.bind(status);
      // A root that is not a LinearLayout throws ClassCastException here.
      return new LabelBinding((LinearLayout) rootView, flow, binding_list, binding_status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
