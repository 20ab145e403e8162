package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 回调点击监听
 */
public final class CallbackClickListener2 implements View.OnClickListener {

    public final RewardInfoDialog dialog;

    public CallbackClickListener2(RewardInfoDialog dialog) {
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
