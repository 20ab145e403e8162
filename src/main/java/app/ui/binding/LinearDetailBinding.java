package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearDetailBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView titleText;

  public final TextView subtitle;

  /**
   * Title and subtitle share a type, so the compiler does not check their order.
   */
  public LinearDetailBinding(LinearLayout root, TextView titleText, TextView subtitle) {
    this.root = root;
    this.titleText = titleText;
    this.subtitle = subtitle;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
