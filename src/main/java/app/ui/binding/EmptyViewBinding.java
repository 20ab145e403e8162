package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Binding that exposes only its LinearLayout root.
 */
public final class EmptyViewBinding implements d.d0.a {
  @NonNull
  public final LinearLayout rootView;

  public EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
