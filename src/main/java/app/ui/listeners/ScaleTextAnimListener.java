/*
 * On each frame, copies the animator's Float value into the text view's scale field and applies it
 * to both axes, keeping the field and the view scale equal; a value of 1.1 enlarges the text view
 * by 10% evenly.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

import com.evvodex.vixs.widget.ScaleTextView;

public final class ScaleTextAnimListener implements ValueAnimator.AnimatorUpdateListener {
  public final ScaleTextView scaleTextView;

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // 获取动画的当前值
    float animValue = (float) animation.getAnimatedValue();
    scaleTextView.scale = animValue;
    scaleTextView.setScaleX(scaleTextView.scale);
    scaleTextView.setScaleY(scaleTextView.scale);
  }

  public ScaleTextAnimListener(ScaleTextView scaleTextView) {
    this.scaleTextView = scaleTextView;
  }
}
