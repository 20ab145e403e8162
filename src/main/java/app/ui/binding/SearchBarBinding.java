package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.widget.MyLottieAnimationView;

/**
 * Binding over a RelativeLayout root with an icon, a Lottie animation, a text view and an edit
 * field.
 */
public final class SearchBarBinding implements d.d0.a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MyLottieAnimationView animation;

  @NonNull
  public final TextView text;

  @NonNull
  public final MyEditText input;

  /**
   * Root and searchLayout are both RelativeLayout; only argument position tells them apart.
   */
  public SearchBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull MyLottieAnimationView animation, @NonNull RelativeLayout searchLayout,
      @NonNull TextView text, @NonNull TextView title, @NonNull MyEditText input) {
    this.rootView = rootView;
    this.icon = icon;
    this.animation = animation;
    this.text = text;
    this.input = input;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
