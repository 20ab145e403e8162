/*
 * Binds linear_pair: a LinearLayout root holding a LinearLayout under R.id.container and TextViews
 * under R.id.title and R.id.subtitle. bind requires all three, in that order, and throws on the
 * first one that is absent, naming its id. The container is checked and passed to the constructor;
 * the binding's fields are the root and the two TextViews.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LinearPairBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView title;

  public final TextView subtitle;

  /**
   * container is the second parameter, ahead of title and subtitle, which matches the order in
   * which bind resolves them.
   */
  public LinearPairBinding(LinearLayout root, LinearLayout container, TextView title,
      TextView subtitle) {
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LinearPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearPairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is looked up first, so a layout lacking both container and title reports
      // R.id.container.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      // title and subtitle are both TextViews; their order here must match the constructor's.
      return new LinearPairBinding((LinearLayout) rootView, container, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
