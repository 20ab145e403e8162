/*
 * Handles the response that loads payout settings for CashSettingActivity. On a result of 1 with
 * data, it stores the method list on the activity, records each saved account in requestParams
 * under its cash id, and flags every method with a matching account. It then hands the list to
 * payMethodAdapter. Any other result, or a request error, shows the load-error toast.
 */
package app.contribute.listener2;

import android.widget.Toast;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.CashSettingActivity;
import com.evvodex.vixs.contribute.entity.PayMethodEntity;
import com.evvodex.vixs.entity.BaseTr;
import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;
import app.tools.build.outline.StringUtils;

public class CashSettingLoadCallback extends ResponseCallback<BaseTr<PayMethodEntity>> {

    public final CashSettingActivity activity;

    public CashSettingLoadCallback(CashSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.show(activity.mContext.getResources().getString(R.string.load_error_hint), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(BaseTr<PayMethodEntity> response) {
        BaseTr trResponse = (BaseTr) response;
        if (trResponse.getResult() == 1 && trResponse.getData() != null) {
            activity.cashMethods = ((PayMethodEntity) trResponse.getData()).getCashMethod();
            for (PayMethodEntity.CashAccount cashAccount : ((PayMethodEntity) trResponse.getData()).getCashAccount()) {
                activity.requestParams.put(cashAccount.getCashId(), cashAccount.getCashAccount2());
                for (PayMethodEntity.CashMethod cashMethod : activity.cashMethods) {
                    // Matching compares cash ids with equals, so an account that matches no method
                    // is still stored in requestParams but flags nothing. The nested loop visits
                    // every method once for each account.
                    if (cashAccount.getCashId().equals(cashMethod.getCash_id())) {
                        cashMethod.setAccount(true);
                    }
                }
            }
            activity.payMethodAdapter.replaceData(activity.cashMethods);
        } else {
            StringUtils.showToast(activity.mContext, R.string.load_error_hint, Toast.LENGTH_SHORT);
        }
    }
}
