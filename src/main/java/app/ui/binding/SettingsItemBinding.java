package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding over a ConstraintLayout row with title and value TextViews and a nested toolbar binding.
 */
public final class SettingsItemBinding implements d.d0.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final CompatToolbarBinding vToolbar;

  public SettingsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView tv, @NonNull CompatToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.title = title;
    this.tv = tv;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
