package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 回调点击监听
 */
public final class CallbackClickListener2 implements View.OnClickListener {

    public final ActionDialog dialog;

    public CallbackClickListener2(ActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        ActionDialog.ActionCallback callback = dialog.callback;
        if(callback != null) {
            callback.onAction();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
