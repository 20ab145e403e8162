package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.vixs.widget.scrollbar.RecyclerFastScroller;

import d.d0.a;

/**
 * Root RelativeLayout holding a list with its RecyclerFastScroller. container is a RelativeLayout
 * held apart from the root.
 */
public final class RelativeFastScrollBinding implements a {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerFastScroller scroller;

  @NonNull
  public final TextView title;

  /**
   * The two trailing TextViews share a type, so keep their order stable when changing this
   * signature.
   */
  public RelativeFastScrollBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView image, @NonNull final RelativeLayout container,
      @NonNull final LottieAnimationView animation, @NonNull final RecyclerView list,
      @NonNull final RecyclerFastScroller scroller, @NonNull final TextView rightText,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.list = list;
    this.scroller = scroller;
    this.title = rightText;
  }

  /**
   * Returns rootView, not container.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
