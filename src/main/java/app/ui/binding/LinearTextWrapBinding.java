package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextWrapBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView titleText;

  public final TextView subtitle;

  public final app.ui.binding.CompatToolbarBinding included;

  /**
   * included is kept as given. titleText and subtitle share a type, so swapping them still
   * compiles.
   */
  public LinearTextWrapBinding(LinearLayout root, TextView titleText, TextView subtitle,
      app.ui.binding.CompatToolbarBinding included) {
    this.root = root;
    this.titleText = titleText;
    this.subtitle = subtitle;
    this.included = included;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
