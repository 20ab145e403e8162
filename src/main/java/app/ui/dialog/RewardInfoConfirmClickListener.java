/*
 * Forwards a click to the owning RewardInfoDialog's listener as onConfirm, skipping the call when
 * none is set, then reports the click to SensorsData; the dialog is not dismissed here.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 回调点击监听
 */
public final class RewardInfoConfirmClickListener implements View.OnClickListener {

    public final RewardInfoDialog dialog;

    public RewardInfoConfirmClickListener(RewardInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        RewardInfoDialog.RewardInfoListener callback = dialog.listener;
        if(callback != null) {
            callback.onConfirm();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
