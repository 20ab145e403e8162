/*
 * Third step of ExposeTracker.upload: passes the found rows to a new MyAsyncTask with a no-op
 * completion callback.
 */
package com.evvodex.vixs.analytics.analytics.trace;

import com.evvodex.vixs.analytics.analytics.entity.AnalyticBean;

import java.util.List;

import org.litepal.crud.callback.FindMultiCallback;

class ExposeTrackerFindCallback implements FindMultiCallback<AnalyticBean> {

    @Override
    public void onFinish(List<AnalyticBean> allAnalystic) {
        ExposeTracker.Icall icall = new ExposeTracker.Icall() {
            @Override
            public void onComplete() {
            }
        };
        // A new task is made each time, since an AsyncTask instance can execute only once.
        ExposeTracker.MyAsyncTask myAsyncTask = new ExposeTracker.MyAsyncTask();
        myAsyncTask.callback = icall;
        myAsyncTask.execute(allAnalystic);
    }
}
