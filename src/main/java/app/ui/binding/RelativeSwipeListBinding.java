/*
 * Gives typed access to a nested header binding, a RecyclerView and a SwipeRefreshLayout from the
 * relative_swipe_list layout. It resolves the same three ids in the same order as
 * RelativeSwipeBinding and differs from it in the layout it inflates. bind wraps the holder view
 * in a ConstraintLinearBinding2 first and throws on the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;


public final class RelativeSwipeListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Built by ConstraintLinearBinding2.bind from the view under R.id.holder.
   */
  @NonNull
  public final ConstraintLinearBinding2 holder;

  /**
   * Found under R.id.listView.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Found under R.id.refreshLayout2.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  public RelativeSwipeListBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ConstraintLinearBinding2 holder, @NonNull final RecyclerView list,
      @NonNull final SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.holder = holder;
    this.list = list;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeSwipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeSwipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.relative_swipe_list, parent, false);
    // true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeSwipeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }
      ConstraintLinearBinding2 binding_holder = ConstraintLinearBinding2.bind(holder);

      // Looked up only after the holder binding is built.
      id = R.id.listView;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout2;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      // The cast requires a RelativeLayout at the top of the layout; another type throws
      // ClassCastException.
      return new RelativeSwipeListBinding((RelativeLayout) rootView, binding_holder, list, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
