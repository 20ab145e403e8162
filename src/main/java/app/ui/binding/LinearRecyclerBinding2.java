/*
 * Gives typed access to the linear_recycler2 layout: a RecyclerView and a nested toolbar binding.
 * inflate builds the layout and passes its root to bind, which also accepts a tree built
 * elsewhere. bind requires three ids, wraps the compatHolder view in a RefreshListBinding and the
 * holder view in a CompatToolbarBinding, and throws on the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.view.binding.RefreshListBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LinearRecyclerBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Built from the view under R.id.holder.
   */
  @NonNull
  public final CompatToolbarBinding holder;

  public LinearRecyclerBinding2(@NonNull final LinearLayout rootView,
      @NonNull final RecyclerView list, @NonNull final RefreshListBinding compatHolder,
      @NonNull final CompatToolbarBinding holder) {
    this.rootView = rootView;
    this.list = list;
    this.holder = holder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_recycler2, parent, false);
    // true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRecyclerBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Looked up after list, so a tree missing both reports R.id.list.
      id = R.id.compatHolder;
      View compatHolder = ViewBindings.findChildViewById(rootView, id);
      if (compatHolder == null) {
        break missingId;
      }
      // RefreshListBinding comes from the app.view.binding package.
      RefreshListBinding binding_compatHolder = RefreshListBinding.bind(compatHolder);

      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }
      CompatToolbarBinding binding_holder = CompatToolbarBinding.bind(holder);
      // The cast requires the top view to be a LinearLayout.
      return new LinearRecyclerBinding2((LinearLayout) rootView, list, binding_compatHolder, binding_holder);
    }
    // The message names the failed id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
