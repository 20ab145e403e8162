/*
 * Binds mixed_list, a LinearLayout root carrying an included toolbar, TextViews, a RelativeLayout
 * row, a RecyclerView and a ConstraintLayout panel. bind starts with the include and wraps it in
 * CompatToolbarBinding right away, then checks the remaining ten ids in order. The first id that
 * is not found ends the labeled block, and its resource name goes into the NullPointerException.
 * All views are found before the root cast, so that cast is the last step that can fail.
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
   * labelText is the eighth parameter, between list and panel. Many parameters are TextViews, so
   * bind's call must keep this exact order.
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

  @NonNull
  public static MixedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    View root = inflater.inflate(R.layout.mixed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Because this runs before any other lookup, CompatToolbarBinding.bind is called even when a
      // later view turns out to be absent and bind throws.
      CompatToolbarBinding binding_included = CompatToolbarBinding.bind(included);

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.bottomRow;
      RelativeLayout bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      // R.id.list must resolve to a RecyclerView; another view type there fails the assignment's
      // cast with ClassCastException.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // panel is typed as ConstraintLayout, so the view under R.id.panel must be a
      // ConstraintLayout or a subclass of it.
      id = R.id.panel;
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }
      // The order here mirrors the lookups except for the root, which comes first; only the root
      // cast can still fail at this point.
      return new MixedListBinding((LinearLayout) rootView, binding_included, titleText, subtitle, footerText, bottomRow, list, labelText, panel, countText, timeText, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
