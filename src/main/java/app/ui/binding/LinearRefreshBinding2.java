package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.vixs.widget.RefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import d.d0.a;

/**
 * refresh is a RefreshRecyclerView kept beside list, which is a plain RecyclerView. animation is
 * the Lottie view. header and container are both LinearLayouts and are told apart by position.
 */
public final class LinearRefreshBinding2 implements a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RefreshRecyclerView refresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitle;

  /**
   * Arguments are stored by position with no runtime null check. Reordering same-typed parameters
   * still compiles but rebinds fields.
   */
  public LinearRefreshBinding2(@NonNull final LinearLayout rootView,
      @NonNull final AppBarLayout mallAppBarLayout, @NonNull final LinearLayout header,
      @NonNull final RecyclerView list, @NonNull final RefreshRecyclerView refresh,
      @NonNull final TextView leftText, @NonNull final ImageView centerIcon,
      @NonNull final LottieAnimationView centerLottie, @NonNull final ImageView rightIcon,
      @NonNull final LinearLayout mallLlyFree, @NonNull final Toolbar mallToolbar,
      @NonNull final TextView rightText0, @NonNull final TextView rightText) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
    this.refresh = refresh;
    this.title = leftText;
    this.animation = centerLottie;
    this.imageView = rightIcon;
    this.container = mallLlyFree;
    this.subtitle = rightText0;
  }

  /**
   * Returns the root LinearLayout as a View.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
