/*
 * CountDownTimer subclass constructed with zero total time and a zero tick interval.
 */
package com.evvodex.vixs.main.adapter;

import android.os.CountDownTimer;

class TaskCountDownTimer extends CountDownTimer {

    protected TaskCountDownTimer() {
        super(0, 0);
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }

    @Override
    public final void onFinish() {

    }
}
