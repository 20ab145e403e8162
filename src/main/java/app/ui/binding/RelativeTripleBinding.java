/*
 * Gives typed access to a nested RefreshListBinding and a nested toolbar binding from the
 * relative_triple layout. inflate builds the layout and passes its root to bind, which also
 * accepts a tree built elsewhere. bind wraps the view under R.id.refreshView and then the view
 * under R.id.toolbar, throwing on the first id it cannot find.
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

public final class RelativeTripleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Built by RefreshListBinding.bind from the view under R.id.refreshView.
   */
  @NonNull
  public final RefreshListBinding holder;

  /**
   * Built by CompatToolbarBinding.bind from the view under R.id.toolbar.
   */
  @NonNull
  public final CompatToolbarBinding content;

  public RelativeTripleBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RefreshListBinding holder, @NonNull final CompatToolbarBinding content) {
    this.rootView = rootView;
    this.holder = holder;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeTripleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.relative_triple, parent, false);
    // true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeTripleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshView;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }
      RefreshListBinding binding_holder = RefreshListBinding.bind(holder);

      // Looked up after the first nested binding is built, so a tree missing both views reports
      // R.id.refreshView.
      id = R.id.toolbar;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      CompatToolbarBinding binding_content = CompatToolbarBinding.bind(content);
      // The cast requires a RelativeLayout at the top of the layout.
      return new RelativeTripleBinding((RelativeLayout) rootView, binding_holder, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
