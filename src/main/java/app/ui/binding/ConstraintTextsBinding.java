package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import d.d0.a;

/**
 * Two icon, layout and text groups plus two more TextViews and a nested toolbar. Fields of the
 * same type rely only on argument position.
 */
public final class ConstraintTextsBinding implements a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final CompatToolbarBinding holder;

  public ConstraintTextsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView icon, @NonNull final RelativeLayout itemTaskLayout1,
      @NonNull final TextView firstText,
      @NonNull final ImageView secondIcon, @NonNull final RelativeLayout itemTaskLayout2,
      @NonNull final TextView secondText, @NonNull final TextView thirdText,
      @NonNull final TextView fourthText, @NonNull final CompatToolbarBinding holder) {
    // firstLayout and secondLayout come from the third and sixth arguments. Keep them paired with
    // their icon and text when reordering.
    this.rootView = rootView;
    this.icon = icon;
    this.firstLayout = itemTaskLayout1;
    this.firstText = firstText;
    this.secondIcon = secondIcon;
    this.secondLayout = itemTaskLayout2;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.holder = holder;
  }

  /**
   * Returns the ConstraintLayout root as a View.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
