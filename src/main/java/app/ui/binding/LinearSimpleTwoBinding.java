package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.view.binding.RefreshListBinding;
import d.d0.a;

/**
 * Only the root and the nested CompatToolbarBinding are kept as fields. The toolbar is reached
 * through holder.
 */
public final class LinearSimpleTwoBinding implements a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CompatToolbarBinding holder;

  public LinearSimpleTwoBinding(@NonNull final LinearLayout rootView,
      @NonNull final RefreshListBinding compatHolder, @NonNull final CompatToolbarBinding holder) {
    this.rootView = rootView;
    this.holder = holder;
  }

  /**
   * Returns the LinearLayout root.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
