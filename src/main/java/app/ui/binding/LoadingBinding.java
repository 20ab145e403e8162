package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding over a LinearLayout root with a ProgressBar and two TextViews.
 */
public final class LoadingBinding implements d.d0.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView groupOne;

  @NonNull
  public final TextView groupTwo;

  /**
   * groupOne and groupTwo share a type; swapping them compiles.
   */
  public LoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView groupOne, @NonNull TextView groupTwo) {
    this.rootView = rootView;
    this.progress = progress;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
