package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.common.widget.CompatToolbar;

/**
 * Binding for a RelativeLayout screen that mixes plain views with nested bindings (author,
 * bookImg, bookLabel, bookRate, detailToolbar, main). Nested ones expose their own children.
 */
public final class ProfileBinding implements d.d0.a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final LinearSwipeBinding author;

  @NonNull
  public final ConstraintCircleBinding bookImg;

  @NonNull
  public final GenreBinding bookLabel;

  @NonNull
  public final RelativeAvatarBinding bookRate;

  @NonNull
  public final TextView bottomSubtitle;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final NestedScrollView contentBg;

  @NonNull
  public final LinearRatingBinding2 detailToolbar;

  @NonNull
  public final View divider1;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppBarBinding main;

  @NonNull
  public final ImageView reportImg;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final RelativeLayout shareView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tool;

  @NonNull
  public final CompatToolbar toolbar;

  @NonNull
  public final RelativeLayout topicView;

  /**
   * Parameter order differs from field declaration order. Many neighbouring parameters share a
   * type (TextView, RelativeLayout, LinearLayout, ImageView), so swapped arguments compile
   * silently and bind the wrong views.
   */
  public ProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView bottomSubtitle,
      @NonNull TextView bottomTitle, @NonNull View divider1,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView headerBg,
      @NonNull LinearSwipeBinding author, @NonNull GenreBinding bookLabel,
      @NonNull ConstraintCircleBinding bookImg, @NonNull RelativeAvatarBinding bookRate,
      @NonNull LinearRatingBinding2 detailToolbar, @NonNull LinearLayout bottom,
      @NonNull RelativeLayout appbar, @NonNull NestedScrollView contentBg,
      @NonNull LinearLayout reportLayout, @NonNull AppBarBinding main, @NonNull LinearLayout tool,
      @NonNull RelativeLayout shareView, @NonNull RelativeLayout topicView,
      @NonNull ImageView reportImg, @NonNull ImageView shadow, @NonNull TextView title,
      @NonNull CompatToolbar toolbar, @NonNull TextView tag, @NonNull TextView tagList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.author = author;
    this.bookImg = bookImg;
    this.bookLabel = bookLabel;
    this.bookRate = bookRate;
    this.bottomSubtitle = bottomSubtitle;
    this.bottomTitle = bottomTitle;
    this.contentBg = contentBg;
    this.detailToolbar = detailToolbar;
    this.divider1 = divider1;
    this.lottieView = lottieView;
    this.main = main;
    this.reportImg = reportImg;
    this.reportLayout = reportLayout;
    this.shadow = shadow;
    this.shareView = shareView;
    this.title = title;
    this.tool = tool;
    this.toolbar = toolbar;
    this.topicView = topicView;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
