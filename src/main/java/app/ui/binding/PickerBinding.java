package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.widget.MPicker;

/**
 * Binding over a RelativeLayout root with an MPicker, an icon, text views and a nested toolbar
 * binding.
 */
public final class PickerBinding implements d.d0.a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final MPicker picker1;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout picker;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final CompatToolbarBinding vToolbar;

  /**
   * tv, tv1, tv2 and tv3 are four consecutive TextView parameters, so a reordering compiles but
   * binds the wrong views.
   */
  public PickerBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull MPicker picker1, @NonNull ImageView icon, @NonNull RelativeLayout picker,
      @NonNull TextView tvInfo, @NonNull CompatToolbarBinding vToolbar) {
    this.rootView = rootView;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.picker1 = picker1;
    this.icon = icon;
    this.picker = picker;
    this.tvInfo = tvInfo;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
