/*
 * Debounces text edits: each change stamps lastChangeTime and schedules a check one second later,
 * and onIntervalElapsed runs only if no newer edit has moved the stamp within that second.
 */
package com.evvodex.vixs.utils;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

public abstract class IntervalWatcherUtil implements TextWatcher {
    public long lastChangeTime;

    public abstract void onIntervalElapsed();

    @Override
    public void afterTextChanged(Editable s) {
        lastChangeTime = System.currentTimeMillis();
        // The no-argument Handler uses the calling thread's Looper, so edits must arrive on a
        // thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastChangeTime >= 1000) { // 1000毫秒延迟
                    onIntervalElapsed();
                }
            }
        }, 1000);
    }
}
