/*
 * Binds the filter layout, a LinearLayout that must contain three LinearLayout children with ids
 * finished, order and wordCount, exposed under the same names. Both inflate overloads pass the
 * inflated root to bind, which checks the three ids in that order and constructs the binding only
 * when all are found.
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

public final class FilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout finished;

  @NonNull
  public final LinearLayout order;

  @NonNull
  public final LinearLayout wordCount;

  public FilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout finished,
      @NonNull LinearLayout order, @NonNull LinearLayout wordCount) {
    this.rootView = rootView;
    this.finished = finished;
    this.order = order;
    this.wordCount = wordCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // The parent lends layout params without being attached to. The addView call below attaches
    // the root only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBinding bind(@NonNull View rootView) {
    int id;
    // The reported id follows lookup order: a layout missing both order and wordCount gives a
    // message naming order.
    missingId: {
      id = R.id.finished;
      LinearLayout finished = ViewBindings.findChildViewById(rootView, id);
      if (finished == null) {
        break missingId;
      }

      id = R.id.order;
      LinearLayout order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.wordCount;
      LinearLayout wordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }
      // Throws ClassCastException if the filter root is not a LinearLayout.
      return new FilterBinding((LinearLayout) rootView, finished, order, wordCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
