/*
 * Handles the reply to a request that turns the measure display on or off; the requested value is
 * stored at construction. The loading dialog is dismissed in both callbacks. On result 1, while
 * the activity is not finishing, the value is saved under DIAPLAY_MEASURE_COTENT and pushed to the
 * adapter. Otherwise the server error text is shown.
 */
package app.main.click;

import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;
import d.a0.AppUtils;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.activity.SettingActivity;

public class SettingMeasureCallback extends ResponseCallback {

    private final SettingActivity activity;

    private final boolean measureEnabled;

    public SettingMeasureCallback(SettingActivity activity, boolean measureEnabled) {
        this.activity = activity;
        this.measureEnabled = measureEnabled;
    }

    @Override
    public void onFailure(int errorCode, String message) {
        this.activity.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(Object data) {
        BaseTr tr = (BaseTr) data;
        this.activity.dismissLoadingDialog();
        // A finishing activity skips the save and the redraw and falls to the else branch, so the
        // error toast shows even when the result is 1.
        if (tr.getResult() == 1 && !this.activity.isFinishing()) {
            AppUtils.putBoolean("DIAPLAY_MEASURE_COTENT",
                    measureEnabled);
            this.activity.settingAdapter.displayMeasure = measureEnabled;
            this.activity.settingAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(tr.getErrorMsg(), 0);
        }
    }
}
