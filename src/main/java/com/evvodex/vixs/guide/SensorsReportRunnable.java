package com.evvodex.vixs.guide;

import com.evvodex.vixs.analytics.analySensor.SensorsPool;

/**
 * Reports enterAppHome with the given event type, using the context of the task's activity at the
 * time it runs.
 */
public final class SensorsReportRunnable implements Runnable {
    public final SplashActivity.SplashTask task;
    public final int eventType;

    public SensorsReportRunnable(final SplashActivity.SplashTask task, final int eventType) {
        this.task = task;
        this.eventType = eventType;
    }

    @Override
    public final void run() {
        SensorsPool.enterAppHome(SplashActivity.contextForFragment(task.activity), eventType);
    }
}
