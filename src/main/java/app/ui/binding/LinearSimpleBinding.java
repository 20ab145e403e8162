package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import d.d0.a;

/**
 * Three views are kept: icon, container and text. container is the LinearLayout passed third, so
 * keep that position when changing the constructor.
 */
public final class LinearSimpleBinding implements a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text;

  public LinearSimpleBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView icon,
      @NonNull final LinearLayout container, @NonNull final LinearLayout mallItemContainer2,
      @NonNull final LinearLayout mallItemContainer3,
      @NonNull final LinearLayout mallItemContainer4, @NonNull final TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.text = text;
  }

  /**
   * Returns rootView, never container.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
