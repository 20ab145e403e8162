/*
 * Gives typed access to the linear_label2 layout: a LabelFlowView and a nested toolbar binding.
 * inflate builds the layout and passes its root to bind, which also accepts a tree built
 * elsewhere. bind requires three ids, wraps the compatHolder view in a RefreshListBinding and the
 * holder view in a CompatToolbarBinding, and throws on the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evvodex.vixs.widget.LabelFlowView;

import app.view.binding.RefreshListBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LinearLabelBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LabelFlowView labels;

  /**
   * Built from the view under R.id.holder.
   */
  @NonNull
  public final CompatToolbarBinding holder;

  public LinearLabelBinding2(@NonNull final LinearLayout rootView,
      @NonNull final LabelFlowView labels, @NonNull final RefreshListBinding compatHolder,
      @NonNull final CompatToolbarBinding holder) {
    this.rootView = rootView;
    this.labels = labels;
    this.holder = holder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearLabelBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearLabelBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_label2, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearLabelBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labels;
      LabelFlowView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.compatHolder;
      View compatHolder = ViewBindings.findChildViewById(rootView, id);
      if (compatHolder == null) {
        break missingId;
      }
      // RefreshListBinding comes from the app.view.binding package, unlike the toolbar binding
      // built below.
      RefreshListBinding binding_compatHolder = RefreshListBinding.bind(compatHolder);

      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }
      CompatToolbarBinding binding_holder = CompatToolbarBinding.bind(holder);
      // The cast requires the layout's top view to be a LinearLayout.
      return new LinearLabelBinding2((LinearLayout) rootView, labels, binding_compatHolder, binding_holder);
    }
    // If only the holder is missing, id still equals R.id.holder here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
