package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.ResizableImageView;

import d.d0.a;

/**
 * Root LinearLayout holding an image and its progress bar. All three references are final and
 * stored exactly as passed.
 */
public final class ResizableImageBinding implements a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ResizableImageView image;

  @NonNull
  public final ProgressBar progress;

  public ResizableImageBinding(@NonNull final LinearLayout rootView,
      @NonNull final ResizableImageView image, @NonNull final ProgressBar progress) {
    this.rootView = rootView;
    this.image = image;
    this.progress = progress;
  }

  /**
   * Returns rootView, the LinearLayout, as a View.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
