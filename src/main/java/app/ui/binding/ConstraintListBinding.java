package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView titleText;

  public final app.ui.binding.CompatToolbarBinding included;

  public final TextView subtitle;

  public final LinearLayout contentRow;

  public final TextView footerText;

  public final TextView timeText;

  public final TextView countText;

  public final RecyclerView list;

  /**
   * The contentRow field takes contentRow_2, not the first contentRow argument. That argument,
   * tvHeroCount, rvList, layoutBackTop and tvFinishCount are accepted but not stored. The list
   * field comes from the RecyclerView argument list, not from rvList.
   */
  public ConstraintListBinding(ConstraintLayout root, TextView titleText,
      LinearLayout contentRow, app.ui.binding.CompatToolbarBinding included,
      TextView subtitle, LinearLayout contentRow_2, TextView footerText,
      TextView timeText, TextView countText, TextView tvHeroCount, RelativeLayout rvList,
      RecyclerView list, TextView layoutBackTop, TextView tvFinishCount) {
    this.root = root;
    this.titleText = titleText;
    this.included = included;
    this.subtitle = subtitle;
    this.contentRow = contentRow_2;
    this.footerText = footerText;
    this.timeText = timeText;
    this.countText = countText;
    this.list = list;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
