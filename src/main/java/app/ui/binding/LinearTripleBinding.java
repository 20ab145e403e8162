package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTripleBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView titleText;

  public final TextView subtitle;

  public final TextView footerText;

  public final app.ui.binding.CompatToolbarBinding included;

  /**
   * Three TextViews are stored by position, so an order slip among them still compiles. included
   * is kept as given.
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
}
