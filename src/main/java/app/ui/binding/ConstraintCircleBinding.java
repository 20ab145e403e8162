/*
 * Gives typed access to the circle view and two text views of the constraint_circle layout. A
 * caller either calls inflate, which builds the layout and hands its root to bind, or calls bind
 * on a tree that already exists. bind resolves five ids in a fixed order and throws on the first
 * one it cannot find, so an instance is returned only after all five lookups succeed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.common.widget.CircleView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;


public final class ConstraintCircleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleView circle;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ConstraintCircleBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView icon, @NonNull final CircleView circle,
      @NonNull final TextView firstText, @NonNull final TextView secondText,
      @NonNull final TextView subtitle) {
    this.rootView = rootView;
    this.circle = circle;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.constraint_circle, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintCircleBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after any break it still holds the id that failed; with
    // firstText absent the block exits with id equal to R.id.firstText and the later ids are never
    // tried.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.circle;
      CircleView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      // The cast throws ClassCastException unless the layout's top view is a ConstraintLayout.
      return new ConstraintCircleBinding((ConstraintLayout) rootView, icon, circle, firstText, secondText, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
