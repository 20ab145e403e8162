/*
 * On each animation frame, sets the LoadingLayout icon's rotation to the animator's current value,
 * which must be a Float, as from ValueAnimator.ofFloat, or the cast throws.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

import com.evvodex.vixs.widget.LoadingLayout;

public final class LoadingRotateListener implements ValueAnimator.AnimatorUpdateListener {
  public final LoadingLayout loadingLayout;

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    float value = (float) animation.getAnimatedValue();
    loadingLayout.icon.setRotation(value);
  }

  // 构造函数注入依赖
  public LoadingRotateListener(LoadingLayout loadingLayout) {
    this.loadingLayout = loadingLayout;
  }
}
