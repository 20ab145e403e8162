/*
 * Finishes the report activity when its close view is clicked, then passes that view to Sensors
 * Data auto-tracking.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.ReportActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ReportCloseClick implements View.OnClickListener {
    public final ReportActivity activity;

    public ReportCloseClick(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The activity is finished before the click is tracked.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
