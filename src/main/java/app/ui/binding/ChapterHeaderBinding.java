package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.view.binding.RefreshListBinding;

/**
 * Binding over a LinearLayout root and its status toolbar binding; both references are final and
 * set once here.
 */
public final class ChapterHeaderBinding implements d.d0.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CompatToolbarBinding status;

  public ChapterHeaderBinding(@NonNull LinearLayout rootView, @NonNull RefreshListBinding list,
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
