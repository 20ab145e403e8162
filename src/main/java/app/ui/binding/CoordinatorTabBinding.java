package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.vixs.widget.MallAnimationLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import d.d0.a;

/**
 * The root is a CoordinatorLayout. header is a nested ExposureImageBinding rather than a view, so
 * its own views must be reached through that binding.
 */
public final class CoordinatorTabBinding implements a {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ExposureImageBinding header;

  @NonNull
  public final MallAnimationLayout animationLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager pager;

  /**
   * firstIcon and secondIcon share a type, and so do firstLayout and secondLayout. Their meaning
   * comes only from argument position, so keep callers in this order.
   */
  public CoordinatorTabBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout appBar, @NonNull final ImageView firstIcon,
      @NonNull final LottieAnimationView animation, @NonNull final ImageView secondIcon,
      @NonNull final ExposureImageBinding header,
      @NonNull final MallAnimationLayout animationLayout, @NonNull final LinearLayout firstLayout,
      @NonNull final LinearLayout secondLayout, @NonNull final TabLayout tabs,
      @NonNull final Toolbar toolbar, @NonNull final TextView title,
      @NonNull final TextView tagText, @NonNull final View divider,
      @NonNull final ViewPager pager) {
    // No argument is checked here, because @NonNull does not act at runtime. Nulls would be stored
    // and would fail on later use.
    this.rootView = rootView;
    this.appBar = appBar;
    this.firstIcon = firstIcon;
    this.animation = animation;
    this.secondIcon = secondIcon;
    this.header = header;
    this.animationLayout = animationLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.title = title;
    this.divider = divider;
    this.pager = pager;
  }

  /**
   * Returns the CoordinatorLayout root, not the app bar or the pager.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
