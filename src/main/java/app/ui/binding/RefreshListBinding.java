/*
 * Binds ui_refresh_list, a RelativeLayout root with a RecyclerView, an ImageView, a
 * SmartRefreshLayout and an included toolbar. bind checks R.id.list, R.id.image,
 * R.id.refreshLayout and R.id.included in that order, then wraps the include in
 * CompatToolbarBinding. If any of these is not found, bind throws a NullPointerException naming
 * the first such id. The constructor takes list before image, the reverse of the field order, and
 * bind follows the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class RefreshListBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ImageView image;

  public final RecyclerView list;

  public final SmartRefreshLayout refreshLayout;

  public final app.ui.binding.CompatToolbarBinding included;

  /**
   * list precedes image among the parameters. They differ in type, so passing them in the wrong
   * order would not compile.
   */
  public RefreshListBinding(RelativeLayout root, RecyclerView list, ImageView image,
      SmartRefreshLayout refreshLayout,
      app.ui.binding.CompatToolbarBinding included) {
    this.root = root;
    this.image = image;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.included = included;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The SmartRefreshLayout is looked up on its own, so the RecyclerView may be found whether
      // it is nested in the refresh layout or not.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The toolbar binding is built only after all four presence checks have passed.
      app.ui.binding.CompatToolbarBinding binding_included = app.ui.binding.CompatToolbarBinding.bind(included);
      return new RefreshListBinding((RelativeLayout) rootView, list, image, refreshLayout, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
