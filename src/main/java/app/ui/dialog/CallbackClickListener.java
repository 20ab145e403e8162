/*
 * Forwards a click to the callback stored on its CallbackPopup, if one is set, and then reports
 * the click to the analytics helper whether or not a callback ran.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CallbackClickListener implements View.OnClickListener {
    public final CallbackPopup dialog;

    @Override
    public final void onClick(View v) {
        CallbackPopup.CallbackAction action = this.dialog.callback;
        if (action != null) {
            action.onCallback();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public CallbackClickListener(CallbackPopup dialog) {
        this.dialog = dialog;
    }
}
