/*
 * Starts an app upgrade from ConfirmDialog's upgrade button. When the callback is set, it reads
 * the update entity from the UpdateDialogListener. A source_url of 1 passes the APK url to
 * AppHelper.openUrl. Any other value adds an UpgradeDialog of type 2, which starts its download at
 * once, and dismisses the listener's dialog.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.main.callbacks.UpdateDialogListener;

import androidx.fragment.app.FragmentTransaction;

public final class UpgradeClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    @Override
    public final void onClick(View v) {
        ConfirmDialog.ConfirmCallback callback = this.dialog.callback;
        if (callback != null) {
            UpdateDialogListener listener = (UpdateDialogListener) callback;
            // With source_url 1, the confirm dialog is left open.
            if (listener.entity.getSource_url() == 1) {
                d.a0.AppHelper.openUrl(listener.activity.mContext, listener.entity.getApk_url());
            } else {
                UpgradeDialog dialog = UpgradeDialog.newInstance(2, listener.entity.getUpgrade_point(), listener.entity.getApk_url());
                FragmentTransaction transaction = listener.activity.getSupportFragmentManager().beginTransaction();
                transaction.add(dialog, "update");
                transaction.commitAllowingStateLoss();
                listener.dialog.dismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public UpgradeClickListener(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }
}
