package com.evvodex.vixs.widget.luckview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Tells the wheel's listener that a turn to the given position has ended.
 */
public final class LuckPanView$3 extends AnimatorListenerAdapter {
    public final LuckPanView panView;
    public final int position;

    public LuckPanView$3(LuckPanView panView, int position) {
        this.panView = panView;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        panView.onRotationEnd(position);
    }
}
