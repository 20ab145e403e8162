package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import d.d0.a;

/**
 * divider is typed as plain View, so only View methods apply to it without a cast. The three
 * TextViews are told apart only by argument position.
 */
public final class RelativeTextBinding implements a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final View divider;

  public RelativeTextBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView firstText, @NonNull final TextView secondText,
      @NonNull final TextView thirdText, @NonNull final View divider) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.divider = divider;
  }

  /**
   * Returns rootView widened to View.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
