/*
 * Closes the author data statistics screen when the bound view is clicked, then reports that click
 * to the analytics helper.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorDataStatisticsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AuthorDataCloseListener implements View.OnClickListener {
    public final AuthorDataStatisticsActivity activity;

    public AuthorDataCloseListener(AuthorDataStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // finish() only asks for the screen to close, so the tracking call after it still runs.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
