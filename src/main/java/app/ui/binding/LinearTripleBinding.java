/*
 * Binds linear_triple: three TextViews and an included toolbar inside a LinearLayout root. bind
 * reads titleText from R.id.titleText2, subtitle from R.id.subtitle2, footerText from
 * R.id.footerText and the toolbar container from R.id.toolbar, in that order. It stops at the
 * first id that is absent and throws a NullPointerException naming it.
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

public final class LinearTripleBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView titleText;

  public final TextView subtitle;

  public final TextView footerText;

  public final app.ui.binding.CompatToolbarBinding included;

  /**
   * included is the last parameter, after the three TextViews, matching bind's call. The three
   * TextViews share a type, so their relative order is not checked by the compiler.
   */
  public LinearTripleBinding(LinearLayout root, TextView titleText, TextView subtitle,
      TextView footerText, app.ui.binding.CompatToolbarBinding included) {
    this.root = root;
    this.titleText = titleText;
    this.subtitle = subtitle;
    this.footerText = footerText;
    this.included = included;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LinearTripleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_triple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTripleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The include is found under R.id.toolbar here, rather than R.id.included as in the sibling
      // bindings, so the layout's include must carry that id.
      id = R.id.toolbar;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The wrapper is built only after all four presence checks have passed.
      app.ui.binding.CompatToolbarBinding binding_included = app.ui.binding.CompatToolbarBinding.bind(included);
      return new LinearTripleBinding((LinearLayout) rootView, titleText, subtitle, footerText, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
