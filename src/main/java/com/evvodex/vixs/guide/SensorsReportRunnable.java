package com.evvodex.vixs.guide;

import com.evvodex.vixs.analytics.analySensor.SensorsPool;

/**
 * Reports enterAppHome with the given event type, using the context of the splash screen at the
 * time it runs.
 */
public final class SensorsReportRunnable implements Runnable {
    public final SplashActivity activity;
    public final int eventType;

    public SensorsReportRunnable(final SplashActivity activity, final int eventType) {
        this.activity = activity;
        this.eventType = eventType;
    }

    @Override
    public final void run() {
        SensorsPool.enterAppHome(activity.mContext, eventType);
    }
}
