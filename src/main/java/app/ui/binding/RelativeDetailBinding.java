package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RelativeDetailBinding implements ViewBinding {
  public final RelativeLayout root;

  public final TextView titleText;

  public final TextView subtitle;

  /**
   * icon, image and contentRow are accepted but not stored; only root and the two TextViews are
   * kept.
   */
  public RelativeDetailBinding(RelativeLayout root, ImageView icon, ImageView image,
      LinearLayout contentRow, TextView titleText, TextView subtitle) {
    this.root = root;
    this.titleText = titleText;
    this.subtitle = subtitle;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
