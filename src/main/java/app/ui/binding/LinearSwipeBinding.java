/*
 * Gives typed access to a nested header binding and a SwipeRecyclerView from the linear_swipe
 * layout. inflate builds the layout and passes its root to bind, which also accepts a tree built
 * elsewhere. bind wraps the holder view in a ConstraintTwoTextBinding, then finds the list, and
 * throws on the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evvodex.common.swipeback.SwipeRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;


public final class LinearSwipeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Built by ConstraintTwoTextBinding.bind from the view under R.id.holder.
   */
  @NonNull
  public final ConstraintTwoTextBinding holder;

  @NonNull
  public final SwipeRecyclerView list;

  public LinearSwipeBinding(@NonNull final LinearLayout rootView,
      @NonNull final ConstraintTwoTextBinding holder, @NonNull final SwipeRecyclerView list) {
    this.rootView = rootView;
    this.holder = holder;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_swipe, parent, false);
    // true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearSwipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }
      ConstraintTwoTextBinding binding_holder = ConstraintTwoTextBinding.bind(holder);

      // Looked up only after the holder binding is built.
      id = R.id.list;
      SwipeRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // The cast requires a LinearLayout at the top of the layout.
      return new LinearSwipeBinding((LinearLayout) rootView, binding_holder, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
