/*
 * Receives the reply to a recharge-record page request made by RecordRechargeActivity.loadData. It
 * forwards the reply to FastManager's httpRequestControl together with the activity's
 * createRequestControl() result.
 */
package com.evvodex.vixs.main.activity;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.RecordRechargeEntity;

class RecordRechargeActivity$1 extends ACallback<BaseTr<RecordRechargeEntity>> {

    public final RecordRechargeActivity activity;

    public RecordRechargeActivity$1(RecordRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(BaseTr<RecordRechargeEntity> o) {
        BaseTr tr = o;

        // Only a result of 1 with non-null data counts as a page of records. Any other reply is
        // still reported as a success, but with a null list.
        if (tr.getResult() == 1 && tr.getData() != null) {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), ((RecordRechargeEntity) tr.getData()).getList(), null);
            // This 20 matches the limit sent in loadData. A page of, say, 12 items means nothing
            // remains, so load-more is ended.
            if (((RecordRechargeEntity) tr.getData()).getList().size() < 20) {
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
