/*
 * On each frame, copies the animator's Float value into the button's scale field and applies it to
 * both axes, keeping the field and the view scale equal; a value of 0.9 shrinks the button to 90%
 * evenly.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

import com.evvodex.vixs.widget.ScaleButton;

public final class ScaleButtonAnimListener implements ValueAnimator.AnimatorUpdateListener {
  public final ScaleButton scaleButton;

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // 直接更新缩放值
    float animValue = (float) animation.getAnimatedValue();
    scaleButton.scale = animValue;
    scaleButton.setScaleX(scaleButton.scale);
    scaleButton.setScaleY(scaleButton.scale);
  }

  public ScaleButtonAnimListener(ScaleButton scaleButton) {
    this.scaleButton = scaleButton;
  }
}
