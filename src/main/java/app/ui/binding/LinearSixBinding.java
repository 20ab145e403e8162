package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import d.d0.a;

/**
 * All six fields are LinearLayouts, so only argument position tells them apart. A call with
 * swapped arguments still compiles and binds the wrong layout.
 */
public final class LinearSixBinding implements a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final LinearLayout third;

  @NonNull
  public final LinearLayout fourth;

  @NonNull
  public final LinearLayout fifth;

  public LinearSixBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout first, @NonNull final LinearLayout second,
      @NonNull final LinearLayout third, @NonNull final LinearLayout fourth,
      @NonNull final LinearLayout fifth) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  /**
   * Always returns rootView, never one of the five child layouts.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
