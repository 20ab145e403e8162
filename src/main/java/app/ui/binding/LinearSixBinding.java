/*
 * Gives typed access to five LinearLayouts inside the linear_six layout, whose root is a
 * LinearLayout too. inflate builds the layout and passes its root to bind, which also accepts a
 * tree built elsewhere. bind resolves the ids first to fifth in order and throws on the first one
 * it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;


public final class LinearSixBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each of first to fifth comes from the id of the same name.
   */
  @NonNull
  public final LinearLayout first;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final LinearLayout third;

  @NonNull
  public final LinearLayout fourth;

  @NonNull
  public final LinearLayout fifth;

  /**
   * Stores all five arguments unchanged; it does no lookups itself.
   */
  public LinearSixBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout first, @NonNull final LinearLayout second,
      @NonNull final LinearLayout third, @NonNull final LinearLayout fourth,
      @NonNull final LinearLayout fifth) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_six, parent, false);
    // true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearSixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first;
      // The lookup result is cast on assignment, so a view of another type under R.id.first throws
      // ClassCastException rather than breaking out.
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      LinearLayout third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.fourth;
      LinearLayout fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.fifth;
      LinearLayout fifth = ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }
      // The cast requires a LinearLayout at the top of the layout.
      return new LinearSixBinding((LinearLayout) rootView, first, second, third, fourth, fifth);
    }
    // If only fifth is missing, the message names R.id.fifth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
