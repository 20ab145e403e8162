/*
 * Reports the result of saving payout settings as a toast on CashSettingActivity. The success
 * message appears when the response's result is 1, and the error message appears for any other
 * result.
 */
package app.contribute.listener2;

import android.widget.Toast;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.CashSettingActivity;
import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;
import app.tools.build.outline.StringUtils;

public class CashSettingSaveCallback extends ResponseCallback {

    public final CashSettingActivity activity;

    public CashSettingSaveCallback(CashSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        if (((BaseTr) response).getResult() == 1) {
            StringUtils.showToast(activity.mContext, R.string.setting_success, Toast.LENGTH_SHORT);
        } else {
            StringUtils.showToast(activity.mContext, R.string.setting_error, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Errors delivered through onError produce no toast or any other feedback.
     */
    @Override
    public void onError(int code, String message) {

    }
}
