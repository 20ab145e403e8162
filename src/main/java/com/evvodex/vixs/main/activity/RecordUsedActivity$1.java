/*
 * Receives the reply to a consumption-record page request from RecordUsedActivity.loadData. It
 * forwards the list to FastManager's httpRequestControl, or null when the result is not 1 or data
 * is absent. Failures go to onRequestError with the message only.
 */
package com.evvodex.vixs.main.activity;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.RecordUsedEntity;

class RecordUsedActivity$1 extends ACallback<BaseTr<RecordUsedEntity>> {

    public final RecordUsedActivity activity;

    public RecordUsedActivity$1(RecordUsedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(BaseTr<RecordUsedEntity> o) {
        BaseTr tr = o;

        // A result other than 1 is not treated as a failure here. It is reported as a success with
        // a null list rather than through onRequestError.
        if (tr.getResult() == 1 && tr.getData() != null) {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), ((RecordUsedEntity) tr.getData()).getList(), null);
            // Fewer than 15 items, the requested limit, marks the final page.
            if (((RecordUsedEntity) tr.getData()).getList().size() < 15) {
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
