/*
 * Receives the reply to a task-record page request from RecordTaskActivity.loadData and reports it
 * to FastManager's httpRequestControl as a success or an error.
 */
package com.evvodex.vixs.main.activity;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.RecordTaskEntity;

class RecordTaskActivity$1 extends ACallback<BaseTr<RecordTaskEntity>> {

    public final RecordTaskActivity activity;

    public RecordTaskActivity$1(RecordTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(BaseTr<RecordTaskEntity> o) {
        BaseTr tr = o;

        // Anything other than result 1 with data present is passed on as a success carrying a null
        // list.
        if (tr.getResult() == 1 && tr.getData() != null) {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), ((RecordTaskEntity) tr.getData()).getList(), null);
            // A page below the 20 items requested marks the end. For example, 20 items keeps
            // load-more open, while 19 closes it.
            if (((RecordTaskEntity) tr.getData()).getList().size() < 20) {
                activity.adapter.loadMoreEnd(true);
            }
        } else {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), null, null);
        }
    }

    @Override
    public final void onFail(int errCode, String errMsg) {

        FastManager.getInstance().httpRequestControl.onRequestError(activity.createRequestControl(), errMsg);
    }
}
