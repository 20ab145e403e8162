/*
 * Updates the settings adapter from a server value. On result 1, displayMeasure becomes true only
 * when the returned number is 3 or 4, and the list is then redrawn. Failures and any other result
 * leave the adapter as it was.
 */
package app.main.click;

import app.http.callback.ResponseCallback;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.activity.SettingActivity;

public class SettingCacheCallback extends ResponseCallback {

    private final SettingActivity activity;

    public SettingCacheCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode, String message) {
    }

    @Override
    public void onSuccess(Object data) {
        BaseTr tr = (BaseTr) data;
        if (tr.getResult() == 1) {
            // The cast expects an Integer payload. For example, 3 or 4 turns the display on, while
            // 1, 2 or 5 turn it off.
            this.activity.settingAdapter.displayMeasure =
                    ((Integer) tr.getData()).intValue() == 3 || ((Integer) tr.getData()).intValue() == 4;
            this.activity.settingAdapter.notifyDataSetChanged();
        }
    }
}
