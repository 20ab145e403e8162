package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CloseClickListener implements View.OnClickListener {
    public final ConfirmDialog3 dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public CloseClickListener(ConfirmDialog3 dialog) {
        this.dialog = dialog;
    }
}
