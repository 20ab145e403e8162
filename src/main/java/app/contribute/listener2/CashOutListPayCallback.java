/*
 * Receives the pay-method response for CashOutListActivity. It stores the whole response as JSON
 * in accountName and records in pendingRefresh whether any cash account exists.
 * CashOutListPayClickListener later reads that flag.
 */
package app.contribute.listener2;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.CashOutListActivity;
import com.evvodex.vixs.contribute.entity.PayMethodEntity;
import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.view.ToastUtils;

public class CashOutListPayCallback extends ResponseCallback<BaseTr<PayMethodEntity>> {

    public final CashOutListActivity activity;

    public CashOutListPayCallback(CashOutListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        ToastUtils.showText(R.plurals.on_failure_toast_2);
    }

    @Override
    public void onSuccess(BaseTr<PayMethodEntity> tr) {
        Logger.LogUtils.debug("TAG" + tr);
        // If the result is not 1 or the data is null, both fields keep their earlier values and no
        // message is shown.
        if (tr.getResult() == 1 && tr.getData() != null) {//数据正常
            activity.accountName = d.a0.AppHelper.getGson().toJson(tr);
            if (tr.getData().getCashAccount().size() > 0) {
                activity.pendingRefresh = true;
            } else {
                activity.pendingRefresh = false;
            }
        }
    }
}
