package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.CompatToolbar;

import app.view.binding.RefreshListBinding;
import d.d0.a;

/**
 * holder is a nested RefreshListBinding, not a view. backIcon and moreIcon share a type, so
 * argument order decides which is which.
 */
public final class LinearToolbarBinding implements a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshListBinding holder;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView title;

  /**
   * backIcon, moreIcon and title are filled from the fourth, fifth and sixth arguments, in that
   * order.
   */
  public LinearToolbarBinding(@NonNull final LinearLayout rootView,
      @NonNull final RefreshListBinding holder, @NonNull final CompatToolbar appBar,
      @NonNull final ImageView centerIcon, @NonNull final ImageView rightIcon,
      @NonNull final TextView centerText) {
    this.rootView = rootView;
    this.holder = holder;
    this.backIcon = centerIcon;
    this.moreIcon = rightIcon;
    this.title = centerText;
  }

  /**
   * Returns the LinearLayout root as a View.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
