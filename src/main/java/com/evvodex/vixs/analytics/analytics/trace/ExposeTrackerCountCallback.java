package com.evvodex.vixs.analytics.analytics.trace;

import org.litepal.crud.callback.CountCallback;

/**
 * LitePal count callback. It receives the number of counted rows.
 */
class ExposeTrackerCountCallback implements CountCallback {

    @Override
    public void onFinish(int count) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
