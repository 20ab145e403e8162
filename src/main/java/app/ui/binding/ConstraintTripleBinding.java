/*
 * Binds constraint_triple, a ConstraintLayout root with an ImageView and three TextViews. bind
 * checks R.id.title2, R.id.titleText5, R.id.titleValue and R.id.titleView2 in that order and
 * throws a NullPointerException naming the first one that is absent. The ImageView under title2
 * must be present for bind to succeed. Once every lookup passes, the root is cast and the binding
 * is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ConstraintTripleBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * titleText, subtitle and footerText come from R.id.titleText5, R.id.titleValue and
   * R.id.titleView2 respectively.
   */
  public final TextView titleText;

  public final TextView subtitle;

  public final TextView footerText;

  public ConstraintTripleBinding(ConstraintLayout root, ImageView icon, TextView titleText,
      TextView subtitle, TextView footerText) {
    this.root = root;
    this.titleText = titleText;
    this.subtitle = subtitle;
    this.footerText = footerText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ConstraintTripleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.constraint_triple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintTripleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is R.id.title2, but the view found there must be an ImageView. A TextView under
      // that id fails the implicit cast with ClassCastException rather than producing the
      // absent-view NullPointerException.
      id = R.id.title2;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleText5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleValue;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleView2;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      // The ImageView is the second argument, ahead of the three TextViews, matching the
      // constructor's parameter order.
      return new ConstraintTripleBinding((ConstraintLayout) rootView, icon, titleText, subtitle, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
