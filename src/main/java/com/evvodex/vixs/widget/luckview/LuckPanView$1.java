package com.evvodex.vixs.widget.luckview;

import android.animation.ValueAnimator;

/**
 * Redraws the wheel on each frame of a turn.
 */
public final class LuckPanView$1 implements ValueAnimator.AnimatorUpdateListener {
    public final LuckPanView panView;

    public LuckPanView$1(LuckPanView panView) {
        this.panView = panView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        panView.invalidate();
    }
}
