/*
 * Gives typed access to a nested toolbar binding from the relative_double layout. inflate builds
 * the layout and passes its root to bind, which also accepts a tree built elsewhere. bind wraps
 * the view under R.id.list in a RefreshListBinding and the view under R.id.content in a
 * CompatToolbarBinding, throwing on the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.view.binding.RefreshListBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class RelativeDoubleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Built by CompatToolbarBinding.bind from the view under R.id.content.
   */
  @NonNull
  public final CompatToolbarBinding content;

  public RelativeDoubleBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RefreshListBinding list, @NonNull final CompatToolbarBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.relative_double, parent, false);
    // true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeDoubleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      RefreshListBinding binding_list = RefreshListBinding.bind(list);

      // Looked up after the RefreshListBinding is built, so a tree missing both reports R.id.list.
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      CompatToolbarBinding binding_content = CompatToolbarBinding.bind(content);
      // The cast requires a RelativeLayout at the top of the layout.
      return new RelativeDoubleBinding((RelativeLayout) rootView, binding_list, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
