/*
 * Finishes DataStatisticsActivity when its back view is clicked, then passes the view to the
 * Sensors Data SDK so the click is tracked.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.DataStatisticsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class DataStatisticsBackListener implements View.OnClickListener {

    public final DataStatisticsActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public DataStatisticsBackListener(DataStatisticsActivity activity) {
        this.activity = activity;
    }
}
