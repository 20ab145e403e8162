/*
 * Binds linear_title, a LinearLayout root with one TextView under R.id.tv_title. bind returns the
 * binding when that view is found below the root, and otherwise throws a NullPointerException
 * built from its resource name.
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

public final class LinearTitleBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView title;

  public LinearTitleBinding(LinearLayout root, TextView title) {
    this.root = root;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LinearTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title is found before the root cast, so a non-LinearLayout root fails with
      // ClassCastException only after R.id.tv_title has been found.
      return new LinearTitleBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
