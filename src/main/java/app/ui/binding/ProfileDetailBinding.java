package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.common.widget.CircleView;
import com.evvodex.common.widget.ShadowContainer;
import com.evvodex.vixs.widget.LoadingLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a screen with a loading layout and an included toolbar. All fields are final and set
 * once.
 */
public final class ProfileDetailBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final CircleView avatar;

  public final TextView nameText;

  public final RelativeLayout followRow;

  public final TextView followText;

  public final ImageView cover;

  public final TextView titleText;

  public final RelativeLayout bottomRow;

  public final TextView countText;

  public final TextView descText;

  public final RelativeLayout actionRow;

  public final TextView actionText;

  public final ConstraintLayout infoPanel;

  public final TextView extraText;

  public final View divider;

  public final LoadingLayout loading;

  public final app.ui.binding.CompatToolbarBinding included;

  /**
   * Seventeen fields are stored. shadow is accepted but not kept, so it cannot be reached through
   * this binding. Several adjacent TextView and RelativeLayout arguments mean an order slip still
   * compiles.
   */
  public ProfileDetailBinding(ConstraintLayout root, CircleView avatar, TextView nameText,
      RelativeLayout followRow, TextView followText, ImageView cover, TextView titleText,
      RelativeLayout bottomRow, TextView countText, TextView descText, RelativeLayout actionRow,
      TextView actionText, ConstraintLayout infoPanel, TextView extraText,
      ShadowContainer shadow, View divider, LoadingLayout loading,
      app.ui.binding.CompatToolbarBinding included) {
    this.root = root;
    this.avatar = avatar;
    this.nameText = nameText;
    this.followRow = followRow;
    this.followText = followText;
    this.cover = cover;
    this.titleText = titleText;
    this.bottomRow = bottomRow;
    this.countText = countText;
    this.descText = descText;
    this.actionRow = actionRow;
    this.actionText = actionText;
    this.infoPanel = infoPanel;
    this.extraText = extraText;
    this.divider = divider;
    this.loading = loading;
    this.included = included;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
