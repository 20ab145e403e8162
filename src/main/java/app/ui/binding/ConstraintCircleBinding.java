package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.common.widget.CircleView;

import d.d0.a;

/**
 * Root ConstraintLayout holding a CircleView and two TextViews. firstText and secondText are
 * distinguished only by the order of the arguments.
 */
public final class ConstraintCircleBinding implements a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleView circle;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ConstraintCircleBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView icon, @NonNull final CircleView circle,
      @NonNull final TextView firstText, @NonNull final TextView secondText,
      @NonNull final TextView subtitle) {
    this.rootView = rootView;
    this.circle = circle;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * Returns rootView unchanged.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
