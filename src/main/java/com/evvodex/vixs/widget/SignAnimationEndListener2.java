/*
 * Animator listener that acts only when an animation ends; the adapter's end handling runs before
 * its own code.
 */
package com.evvodex.vixs.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SignAnimationEndListener2 extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        throw null;
    }
}
