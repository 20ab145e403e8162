package app.ui.dialog;

import android.view.View;

import com.evvodex.vixs.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * The callback must be a MainActivity.UpdateCallback. source_url 1 passes apk_url to d.a0.AppHelper.openUrl;
 * any other value makes the dialog download itself. IS_UPDATE_WINDOW_SHOW is cleared only when a
 * callback exists.
 */
public final class UpdateWindowClickListener implements View.OnClickListener {
    public final UpgradeDialog dialog;

    public UpdateWindowClickListener(UpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        UpgradeDialog.UpgradeCallback callback = this.dialog.callback;
        if (callback != null) {
            MainActivity.UpdateCallback updateCallback = (MainActivity.UpdateCallback) callback;
            if (updateCallback.entity.getSource_url() == 1) {
                d.a0.AppHelper.openUrl(updateCallback.activity.mContext, updateCallback.entity.getApk_url());
            } else {
                updateCallback.dialog.startDownload();
            }

            // 更新升级弹窗是否显示的状态为false
            d.a0.AppHelper.putBoolean("IS_UPDATE_WINDOW_SHOW", false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
