/*
 * Click listener for an AdPopupDialog. When the dialog has a close listener set, it finishes the
 * activity held by that listener and dismisses the dialog, and it reports every click to the
 * Sensors helper.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.contribute.listener2.MsgListAdCloseListener;

/**
 * 结束页面并关闭弹窗的点击监听
 */
public final class FinishClickListener implements View.OnClickListener {

    public final AdPopupDialog dialog;

    public FinishClickListener(AdPopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        AdPopupDialog.AdCloseListener callback = dialog.listener;
        // With no listener set, the click neither finishes the activity nor dismisses the dialog.
        if(callback != null) {

            // The callback must be a MsgListAdCloseListener, or this cast throws ClassCastException.
            Activity activity = ((MsgListAdCloseListener) callback).activity;
            activity.finish();
            dialog.dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
