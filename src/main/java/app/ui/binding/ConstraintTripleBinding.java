package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTripleBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView titleText;

  public final TextView subtitle;

  public final TextView footerText;

  /**
   * icon is accepted but not stored. The three TextView arguments go to fields in the order given.
   */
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
}
