package com.evvodex.vixs.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ScaleTextView extends AppCompatTextView {
    /** The scale ScaleTextAnimListener last applied to both axes. */
    public float scale;

    /**
     * For subclasses; layouts inflate through the (Context, AttributeSet) constructor.
     */
    protected ScaleTextView() {
        super(null);
    }

    /**
     * Pulses the text: scale 1 to 1.1 and back, repeated until cancelled. The invite reward list
     * starts it on a claimable button and cancels it once the reward is claimed.
     */
    public ObjectAnimator animator;

    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f));
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }
}
