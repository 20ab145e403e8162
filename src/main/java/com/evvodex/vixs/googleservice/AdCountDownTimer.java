/*
 * CountDownTimer subclass built with zero duration and zero tick interval; tick callbacks are
 * ignored.
 */
package com.evvodex.vixs.googleservice;

import android.os.CountDownTimer;

class AdCountDownTimer extends CountDownTimer {
    @Override
    public final void onTick(long j) {
    }

    protected AdCountDownTimer() {
        super(0L, 0L);
    }

    @Override
    public final void onFinish() {
        throw null;
    }
}
