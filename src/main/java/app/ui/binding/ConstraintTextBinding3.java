package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import d.d0.a;

/**
 * holder is a nested toolbar binding. The two TextViews that follow it are told apart only by
 * argument position.
 */
public final class ConstraintTextBinding3 implements a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CompatToolbarBinding holder;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ConstraintTextBinding3(@NonNull final ConstraintLayout rootView,
      @NonNull final CompatToolbarBinding holder, @NonNull final TextView firstText,
      @NonNull final TextView secondText, @NonNull final TextView tagText,
      @NonNull final TextView expiredTime) {
    this.rootView = rootView;
    this.holder = holder;
    this.firstText = firstText;
    this.secondText = secondText;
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
