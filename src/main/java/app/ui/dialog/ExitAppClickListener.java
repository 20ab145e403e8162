/*
 * Handles the confirm tap on a ConfirmDialog. When a callback is set, it must be an
 * UpdateDialogListener: its dialog is dismissed and then the current process is killed. Without a
 * callback, the tap is only tracked.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.main.callbacks.UpdateDialogListener;

public final class ExitAppClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public ExitAppClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ConfirmDialog.ConfirmCallback callback = dialog.callback;
        if (callback != null) {
            UpdateDialogListener updateCallback = (UpdateDialogListener) callback;
            // 关闭强制更新提示弹框
            updateCallback.dialog.dismiss();

            android.os.Process.killProcess(android.os.Process.myPid()); // 结束进程
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
