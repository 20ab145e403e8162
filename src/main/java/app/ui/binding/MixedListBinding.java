package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout-rooted binding that combines a list, a panel and an included toolbar.
 */
public final class MixedListBinding implements ViewBinding {
  public final LinearLayout root;

  public final CompatToolbarBinding included;

  public final TextView titleText;

  public final TextView subtitle;

  public final TextView footerText;

  public final RelativeLayout bottomRow;

  public final RecyclerView list;

  public final ConstraintLayout panel;

  public final TextView countText;

  public final TextView timeText;

  public final TextView actionText;

  /**
   * labelText is accepted but not stored; the other eleven arguments go to fields of the same
   * name. Six TextView arguments appear, so an order slip among them still compiles.
   */
  public MixedListBinding(LinearLayout root, CompatToolbarBinding included,
      TextView titleText, TextView subtitle, TextView footerText, RelativeLayout bottomRow,
      RecyclerView list, TextView labelText, ConstraintLayout panel, TextView countText,
      TextView timeText, TextView actionText) {
    this.root = root;
    this.included = included;
    this.titleText = titleText;
    this.subtitle = subtitle;
    this.footerText = footerText;
    this.bottomRow = bottomRow;
    this.list = list;
    this.panel = panel;
    this.countText = countText;
    this.timeText = timeText;
    this.actionText = actionText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
