/*
 * Gives typed access to a title and a MaxHeightRecyclerView from the linear_max_height layout.
 * inflate builds the layout and passes its root to bind, which also accepts an existing tree; bind
 * looks up two ids in order and throws on the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.widget.MaxHeightRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;


public final class LinearMaxHeightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under R.id.title3.
   */
  @NonNull
  public final TextView title;

  /**
   * Holds the view found under R.id.circleProgress.
   */
  @NonNull
  public final MaxHeightRecyclerView list;

  public LinearMaxHeightBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView title, @NonNull final MaxHeightRecyclerView list) {
    this.rootView = rootView;
    this.title = title;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearMaxHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearMaxHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_max_height, parent, false);
    // true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearMaxHeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title3;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.circleProgress;
      // The generic lookup result is cast on assignment, so a view of another type under this id
      // throws ClassCastException.
      MaxHeightRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // Requires the top view to be a LinearLayout.
      return new LinearMaxHeightBinding((LinearLayout) rootView, title, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
