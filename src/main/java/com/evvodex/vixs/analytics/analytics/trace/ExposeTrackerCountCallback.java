/*
 * Second step of ExposeTracker.upload: starts an async eager find only when the count is above
 * zero, so an empty table ends the chain here.
 */
package com.evvodex.vixs.analytics.analytics.trace;

import com.evvodex.vixs.analytics.analytics.entity.AnalyticBean;

import org.litepal.LitePal;
import org.litepal.crud.callback.CountCallback;

class ExposeTrackerCountCallback implements CountCallback {

    @Override
    public void onFinish(int count) {
        // Only stored records are looked up and sent.
        if (count > 0) {
            LitePal.findAllAsync(AnalyticBean.class, true).listen(new ExposeTrackerFindCallback());
        }
    }
}
