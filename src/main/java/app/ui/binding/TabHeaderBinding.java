package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.view.binding.RefreshListBinding;

/**
 * Binding over a RelativeLayout root with a nested status toolbar binding.
 */
public final class TabHeaderBinding implements d.d0.a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CompatToolbarBinding status;

  public TabHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RefreshListBinding list,
      @NonNull CompatToolbarBinding status) {
    this.rootView = rootView;
    this.status = status;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
