/*
 * Binds linear_detail, a LinearLayout root with two TextViews. bind takes titleText from
 * R.id.title5 and subtitle from R.id.titleView3, checking them in that order. If a lookup comes
 * back null, it throws a NullPointerException naming the id it was on.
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

public final class LinearDetailBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView titleText;

  public final TextView subtitle;

  public LinearDetailBinding(LinearLayout root, TextView titleText, TextView subtitle) {
    this.root = root;
    this.titleText = titleText;
    this.subtitle = subtitle;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LinearDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // subtitle is checked second, so its absence is reported only when R.id.title5 was found.
      id = R.id.titleView3;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      // The cast runs only after both lookups succeed. A root of another layout type throws
      // ClassCastException here instead of the id-naming exception.
      return new LinearDetailBinding((LinearLayout) rootView, titleText, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
