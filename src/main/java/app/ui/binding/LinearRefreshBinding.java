/*
 * Binds linear_refresh, a LinearLayout root with a RecyclerView under R.id.listView and a
 * SmartRefreshLayout under R.id.refreshLayout. bind checks the list first, then the refresh
 * layout, and throws naming the first id not found below the root. The two are independent
 * lookups, so the RecyclerView may sit inside the SmartRefreshLayout or beside it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LinearRefreshBinding implements ViewBinding {
  public final LinearLayout root;

  public final RecyclerView list;

  public final SmartRefreshLayout refreshLayout;

  public LinearRefreshBinding(LinearLayout root, RecyclerView list,
      SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LinearRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      // The list is read from R.id.listView, not R.id.list.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Both views are found before the root is cast, so a root that is not a LinearLayout throws
      // ClassCastException only here.
      return new LinearRefreshBinding((LinearLayout) rootView, list, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
