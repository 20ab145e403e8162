/*
 * Handles the sign-status response on the cash-out list. It either loads the cash list or reports
 * the request as finished to FastManager's shared httpRequestControl.
 */
package app.contribute.listener2;

import com.evvodex.vixs.contribute.activity.CashOutListActivity;
import com.evvodex.vixs.contribute.entity.SignData;
import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;
import com.evvodex.common.app.FastManager;
import com.evvodex.common.log.Logger;

public class CashOutListSignCallback extends ResponseCallback<BaseTr<SignData>> {

    public final CashOutListActivity activity;

    public CashOutListSignCallback(CashOutListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        // The failure goes to the request control together with errMsg and a control object that
        // the activity builds.
        FastManager.getInstance().httpRequestControl.onRequestError(activity.createRequestControl(), errMsg);
    }

    @Override
    public void onSuccess(BaseTr<SignData> tr) {
        Logger.LogUtils.debug("TAG" + tr);
        if (tr.getResult() == 1 && tr.getData() != null) {//数据正常
            // Only a sign_count of exactly 1 triggers loadCashList(0); for example, 0 or 2 takes
            // the else branch, which reports success with null data.
            if (tr.getData().getSign_count() == 1) {
                activity.loadCashList(0);
            } else {
                FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), null, null);
            }
        } else {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), null, null);
        }
    }
}
