package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import d.d0.a;

/**
 * icon, container and text are fixed at construction. container is the LinearLayout passed third,
 * directly after icon.
 */
public final class LinearTextBinding implements a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text;

  public LinearTextBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView icon,
      @NonNull final LinearLayout container, @NonNull final LinearLayout linearLayout2,
      @NonNull final LinearLayout mallItemContainer, @NonNull final TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.text = text;
  }

  /**
   * Returns the root LinearLayout, never container.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
