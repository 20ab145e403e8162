/*
 * Countdown timer built with no duration and no tick interval; its tick callback does nothing.
 */
package com.evvodex.vixs.widget;

import android.os.CountDownTimer;

class SignTimer extends CountDownTimer {


    @Override
    public final void onTick(long millisUntilFinished) {

    }

    @Override
    public final void onFinish() {
        throw null;
    }

    protected SignTimer() {
        // With a zero duration, CountDownTimer.start calls onFinish at once instead of scheduling
        // any ticks.
        super(0L, 0L);
    }
}
