package com.evvodex.vixs.widget.luckview;

import android.animation.TimeInterpolator;

/**
 * Slows a turn down to its end; the last value given out is kept in the shared array.
 */
public final class LuckPanView$2 implements TimeInterpolator {
    public final float[] last;

    public LuckPanView$2(float[] last) {
        this.last = last;
    }

    @Override
    public float getInterpolation(float input) {
        float value = 1.0f - (1.0f - input) * (1.0f - input);
        last[0] = value;
        return value;
    }
}
