/*
 * Binds the constraint_list layout, whose ConstraintLayout root holds TextViews, LinearLayout
 * rows, a RelativeLayout, a RecyclerView and an included toolbar. bind runs thirteen required
 * lookups in a fixed order. The first lookup that returns null ends the labeled block, and the
 * exception names that id. The included view is wrapped in a CompatToolbarBinding partway through
 * the scan, before the later ids are checked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ConstraintListBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * titleText comes from R.id.emailInput, subtitle from R.id.userIdText, footerText from
   * R.id.loginModeText, countText from R.id.emptyView2 and list from R.id.orderList. The field
   * names do not follow the ids, so read the mapping from bind.
   */
  public final TextView titleText;

  public final app.ui.binding.CompatToolbarBinding included;

  public final TextView subtitle;

  /**
   * contentRow holds the view found under R.id.contentRow_2, which arrives as the contentRow_2
   * argument. The view found under R.id.infoLayout is passed as the contentRow parameter and does
   * not end up in this field.
   */
  public final LinearLayout contentRow;

  public final TextView footerText;

  public final TextView timeText;

  public final TextView countText;

  public final RecyclerView list;

  /**
   * Most parameters are TextViews or LinearLayouts, so bind must pass them in exactly this order.
   * A swap between two arguments of the same type compiles and silently binds the wrong view.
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

  @NonNull
  public static ConstraintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.constraint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emailInput;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout contentRow = ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Wrapping happens mid-scan, so CompatToolbarBinding.bind runs before userIdText and the
      // later ids are checked. Any exception it raises therefore takes precedence over a later
      // absent view.
      app.ui.binding.CompatToolbarBinding binding_included = app.ui.binding.CompatToolbarBinding.bind(included);

      id = R.id.userIdText;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.contentRow_2;
      LinearLayout contentRow_2 = ViewBindings.findChildViewById(rootView, id);
      if (contentRow_2 == null) {
        break missingId;
      }

      id = R.id.loginModeText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.emptyView2;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // tvHeroCount, rvList, layoutBackTop and tvFinishCount are checked like every other id, so a
      // layout lacking any of them makes bind throw.
      id = R.id.tvHeroCount;
      TextView tvHeroCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroCount == null) {
        break missingId;
      }

      id = R.id.rvList;
      RelativeLayout rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.orderList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.layoutBackTop;
      TextView layoutBackTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackTop == null) {
        break missingId;
      }

      id = R.id.tvFinishCount;
      TextView tvFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCount == null) {
        break missingId;
      }
      // This is reached only after all thirteen lookups succeed. The root cast is the last step,
      // so a non-ConstraintLayout root fails with ClassCastException here.
      return new ConstraintListBinding((ConstraintLayout) rootView, titleText, contentRow, binding_included, subtitle, contentRow_2, footerText, timeText, countText, tvHeroCount, rvList, list, layoutBackTop, tvFinishCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
