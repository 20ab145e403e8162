/*
 * Reloads the statistics data with argument 0 each time the bound tab is clicked, then reports the
 * click to the analytics helper.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorDataStatisticsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AuthorDataTabClickListener implements View.OnClickListener {
    public final AuthorDataStatisticsActivity activity;

    public AuthorDataTabClickListener(AuthorDataStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Passes 0 whichever view was clicked; what 0 selects is decided inside loadData.
        activity.loadData(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
