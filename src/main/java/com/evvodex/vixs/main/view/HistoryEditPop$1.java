/*
 * Animation listener with start, end and repeat callbacks, of which only the repeat callback has
 * an empty body.
 */
package com.evvodex.vixs.main.view;

import android.view.animation.Animation;

class HistoryEditPop$1 implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
        // always fails with a NullPointerException
        throw null;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        throw null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
