/*
 * Handles the confirm tap on an UpgradeDialog whose callback must be a
 * MainActivity.UpdateCallback. For an entity of types 2 it adds a new ConfirmDialog tagged
 * updateForce with an UpdateDialogListener; for any other type it asks the main presenter to load
 * a pop-up ad. Either way, the upgrade dialog is then dismissed and IS_UPDATE_WINDOW_SHOW is
 * stored as false. Without a callback, only the click is tracked.
 */
package app.ui.dialog;

import android.view.View;

import com.evvodex.vixs.main.MainActivity;
import com.evvodex.vixs.main.entity.UpdateEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.main.callbacks.UpdateDialogListener;

public final class UpdateConfirmClickListener implements View.OnClickListener {
    public final UpgradeDialog dialog;

    public UpdateConfirmClickListener(UpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        UpgradeDialog.UpgradeCallback callback = this.dialog.callback;
        if (callback != null) {
            MainActivity.UpdateCallback updateCallback = (MainActivity.UpdateCallback) callback;
            if (updateCallback.entity.getTypes() == 2) {
                // 显示强制更新弹框
                MainActivity activity = updateCallback.activity;
                UpdateEntity entity = updateCallback.entity;
                ConfirmDialog forceUpdateDialog = new ConfirmDialog();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(forceUpdateDialog, "updateForce");
                fragmentTransaction.commitAllowingStateLoss();
                // A committed transaction runs later on the main thread, so this callback is
                // assigned before the new dialog's views are created.
                forceUpdateDialog.callback = new UpdateDialogListener(activity, entity, forceUpdateDialog);
            } else {
                updateCallback.activity.mPresenter.loadPopAd();
            }

            // 关闭升级提示弹框
            updateCallback.dialog.dismiss();

            // 更新升级弹窗是否显示的状态为false
            d.a0.AppHelper.putBoolean("IS_UPDATE_WINDOW_SHOW", false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
