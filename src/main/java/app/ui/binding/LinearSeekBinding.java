package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import d.d0.a;

/**
 * Three ImageViews and two TextViews share types, so only constructor position decides which view
 * lands in which field. A misordered call compiles and binds the wrong view.
 */
public final class LinearSeekBinding implements a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public LinearSeekBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView firstIcon, @NonNull final ImageView secondIcon,
      @NonNull final ImageView thirdIcon, @NonNull final SeekBar seekBar,
      @NonNull final TextView title, @NonNull final TextView subtitle) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.seekBar = seekBar;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Returns rootView unchanged.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
