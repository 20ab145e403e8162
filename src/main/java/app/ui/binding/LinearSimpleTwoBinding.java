/*
 * Gives typed access to a nested toolbar binding from the linear_simple_two layout. inflate builds
 * the layout and passes its root to bind, which also accepts a tree built elsewhere. bind requires
 * two ids, wraps the compatHolder view in a RefreshListBinding and the holder view in a
 * CompatToolbarBinding, and throws on the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.view.binding.RefreshListBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LinearSimpleTwoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Built from the view under R.id.holder.
   */
  @NonNull
  public final CompatToolbarBinding holder;

  public LinearSimpleTwoBinding(@NonNull final LinearLayout rootView,
      @NonNull final RefreshListBinding compatHolder, @NonNull final CompatToolbarBinding holder) {
    this.rootView = rootView;
    this.holder = holder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearSimpleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearSimpleTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_simple_two, parent, false);
    // true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearSimpleTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compatHolder;
      View compatHolder = ViewBindings.findChildViewById(rootView, id);
      if (compatHolder == null) {
        break missingId;
      }
      RefreshListBinding binding_compatHolder = RefreshListBinding.bind(compatHolder);

      // Looked up after the RefreshListBinding is built, so a tree missing both views reports
      // R.id.compatHolder.
      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }
      CompatToolbarBinding binding_holder = CompatToolbarBinding.bind(holder);
      // The cast requires the top view to be a LinearLayout.
      return new LinearSimpleTwoBinding((LinearLayout) rootView, binding_compatHolder, binding_holder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
