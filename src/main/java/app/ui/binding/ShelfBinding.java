/*
 * Binds the shelf layout, a LinearLayout that must contain a RecyclerView with id list and a
 * status child, which bind wraps in a CompatToolbarBinding; both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ShelfBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Handed over as found, with no adapter or layout manager set here.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * The CompatToolbarBinding of the status child, not the child view.
   */
  @NonNull
  public final CompatToolbarBinding status;

  public ShelfBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull CompatToolbarBinding status) {
    this.rootView = rootView;
    this.list = list;
    this.status = status;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShelfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // list is tried before status, so list is the id named when both are absent.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      CompatToolbarBinding binding_status = CompatToolbarBinding.bind(status);
      // Throws ClassCastException if the shelf root is not a LinearLayout.
      return new ShelfBinding((LinearLayout) rootView, list, binding_status);
    }
    // A missing status child gives the message 'Missing required view with ID:
    // <package>:id/status'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
