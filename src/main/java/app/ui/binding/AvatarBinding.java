package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.CustomImageView;

/**
 * Binding over a RelativeLayout root holding an ImageView and a CustomImageView.
 */
public final class AvatarBinding implements d.d0.a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView group;

  @NonNull
  public final CustomImageView img;

  public AvatarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView group,
      @NonNull CustomImageView img) {
    this.rootView = rootView;
    this.group = group;
    this.img = img;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
