package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.CompatToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding over a LinearLayout root that keeps a second LinearLayout reference, main.
 */
public final class AppBarBinding implements d.d0.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  /**
   * main is the eighth parameter. bottom and headerMenu are also LinearLayout, so either would
   * compile in its place.
   */
  public AppBarBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout bottom, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView header, @NonNull ShadowRoundBinding headerBk,
      @NonNull LinearLayout headerMenu, @NonNull LinearLayout main, @NonNull ImageView menuAdd,
      @NonNull ImageView menuFunc, @NonNull TextView publishText, @NonNull CompatToolbar toolbar,
      @NonNull TextView tv, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
