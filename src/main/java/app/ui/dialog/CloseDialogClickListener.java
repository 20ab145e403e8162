/*
 * Dismisses the ErrorDialog it was built with when the view is tapped, then passes the click to
 * SensorsDataAutoTrackHelper; it holds no other state.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final ErrorDialog dialog;

    public CloseDialogClickListener(ErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
