/*
 * Dismisses the LogoutConfirmDialog on click without consulting its listener, then reports the
 * click to the analytics helper.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CloseClickListener implements View.OnClickListener {
    public final LogoutConfirmDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public CloseClickListener(LogoutConfirmDialog dialog) {
        this.dialog = dialog;
    }
}
