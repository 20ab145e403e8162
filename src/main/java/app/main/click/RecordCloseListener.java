/*
 * Close button handler for the record screen. It finishes the activity, then hands the view to the
 * Sensors Data auto-track helper so the click is recorded.
 */
package app.main.click;

import android.view.View;

import com.evvodex.vixs.main.activity.RecordActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class RecordCloseListener implements View.OnClickListener{

    private final RecordActivity activity;

    public RecordCloseListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
