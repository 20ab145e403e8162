/*
 * Draws one arc whose start offset and sweep are driven by a chain of value animators.
 * startAnimation wraps the chain from getAnimator in a fresh outer set and starts it. When that
 * set ends without being cancelled, its listener starts a new one, so the arc animates in a loop.
 * onDraw also restarts the loop whenever no set is running. Hiding or detaching the view cancels
 * the set and breaks the loop.
 */
package com.aries.ui.widget.progress;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class MaterialProgressBar extends View {
  public int diameter;
  public AnimatorSet animatorSet;
  public float currentAngle, sweepAngle, startAngle;
  /**
   * These bounds are static, so every instance shares them. The sweep swings from 0 to -305 in the
   * first phase and back to 0 in the second.
   */
  public static float rotationTarget = -305, rotationOrigin = -0.0f;

  /**
   * The field values at call time become fixed range bounds; for example, currentAngle = 10 gives
   * animator1 a range of 10 to 125. animator1 and animator2 form the first phase, and animator3
   * and animator4 run after animator1.
   */
  private AnimatorSet getAnimator()
  {
    ValueAnimator animator1 = ValueAnimator.ofFloat(currentAngle + rotationOrigin, currentAngle + 115);
    animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        currentAngle = (float) animation.getAnimatedValue();
      }
    });
    animator1.setDuration(0);
    animator1.setInterpolator(new LinearInterpolator());

    ValueAnimator animator2 = ValueAnimator.ofFloat(rotationOrigin, rotationTarget);
    animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        sweepAngle = (float) animation.getAnimatedValue();
        // Because the sweep is negative here, subtracting it moves currentAngle forward on every
        // frame.
        currentAngle -= sweepAngle;
        invalidate();
      }
    });
    animator2.setDuration(0);
    animator2.setInterpolator(new DecelerateInterpolator(2));

    ValueAnimator animator3 = ValueAnimator.ofFloat(startAngle, startAngle + 115);
    animator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        startAngle = (float) animation.getAnimatedValue();
      }
    });
    animator3.setDuration(0);
    animator3.setInterpolator(new LinearInterpolator());

    ValueAnimator animator4 = ValueAnimator.ofFloat(rotationTarget, rotationOrigin);
    animator4.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        sweepAngle = (float) animation.getAnimatedValue();
        invalidate();
      }
    });
    animator4.setDuration(0);
    animator4.setInterpolator(new DecelerateInterpolator(2));

    AnimatorSet set = new AnimatorSet();
    set.play(animator1).with(animator2);
    // after(animator1) delays the second phase until animator1 finishes, not the whole first
    // phase.
    set.play(animator3).with(animator4).after(animator1);
    return set;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The arc begins at the sum of the two angle fields.
    canvas.drawArc(null, startAngle + currentAngle, sweepAngle, false, null);

    // onDraw keeps the loop alive: any draw with no running set starts a new one.
    if(animatorSet == null || !animatorSet.isRunning()) {
      startAnimation();
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The diameter is the shorter side; for example, a 200 by 120 view gives 120.
    diameter =  w < h ? w : h;
    getPaddingLeft();
    getPaddingTop();
  }

  @Override
  public void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // Drawing starts the loop again once the view is visible.
    if(visibility != VISIBLE && animatorSet != null){
      animatorSet.cancel();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    if(animatorSet != null){
      animatorSet.cancel();
    }
    super.onDetachedFromWindow();
  }

  public static void loopAnimation(final MaterialProgressBar materialProgressBar){
    materialProgressBar.startAnimation();
  }

  public final void startAnimation() {
    // Cancelling the old set first makes its listener set its own cancelled flag, so that set does
    // not also start a loop.
    if(animatorSet != null && animatorSet.isRunning()){
      animatorSet.cancel();
    }
    animatorSet = new AnimatorSet();
    AnimatorSet animatorSet2 = getAnimator();
    animatorSet.play(animatorSet2);
    animatorSet.addListener(new Animator.AnimatorListener() {
      // Each outer set has its own flag. Android's Animator calls onAnimationCancel before
      // onAnimationEnd, so a cancelled set sees true here and stops.
      public boolean cancelled = false;
      @Override
      public void onAnimationStart(Animator animation) {

      }

      @Override
      public void onAnimationEnd(Animator animation) {
        if(!cancelled){
          loopAnimation(MaterialProgressBar.this);
        }
      }

      @Override
      public void onAnimationCancel(Animator animation) {
        cancelled = true;
      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
    animatorSet.start();
  }
}
