package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.view.binding.RefreshListBinding;
import d.d0.a;

/**
 * Keeps the root and the nested toolbar binding. Both references are final and are never
 * reassigned after construction.
 */
public final class RelativeDoubleBinding implements a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CompatToolbarBinding content;

  public RelativeDoubleBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RefreshListBinding list, @NonNull final CompatToolbarBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  /**
   * Returns rootView unchanged. Read the field to keep the RelativeLayout type.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
