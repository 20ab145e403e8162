/*
 * Handles the cash-out submit response in one of three ways. On success it posts a
 * ContributeEventC on EventSupport.subject and finishes CashOutActivity. A server message is shown
 * as a toast, and any other case shows a generic failure toast.
 */
package app.contribute.listener2;

import android.text.TextUtils;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.CashOutActivity;
import com.evvodex.vixs.contribute.entity.CashOutEntity;
import com.evvodex.vixs.entity.BaseTr;

import app.event.EventBusProvider;
import app.event.internal.EventSupport;
import app.contribute.event.ContributeEventC;
import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;

public class CashOutSuccessCallback extends ResponseCallback<BaseTr<CashOutEntity>> {

    public final CashOutActivity activity;

    public CashOutSuccessCallback(CashOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        // This failure path builds the toast text from resources through mContext; the other
        // failure paths pass the resource id directly.
        ToastUtils.show(activity.mContext.getResources().getString(R.plurals.on_failure_toast_2), 0);
    }

    @Override
    public void onSuccess(BaseTr<CashOutEntity> tr) {
        // Success needs result 1, non-null data and a null or empty msg; for example, result 1
        // with a msg set goes to the next branch instead.
        if (tr.getResult() == 1 && tr.getData() != null && TextUtils.isEmpty(tr.getData().getMsg())) {//提现成功
            EventBusProvider.get();
            EventSupport.subject.onNext(new ContributeEventC());
            activity.finish();
        } else if (tr.getResult() == 1 && tr.getData() != null && !TextUtils.isEmpty(tr.getData().getMsg())) {//提现失败
            ToastUtils.show(tr.getData().getMsg(), 0);
        } else {//请求失败
            ToastUtils.showText(R.plurals.on_failure_toast_2);
        }
    }
}
