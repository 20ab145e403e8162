/*
 * Click handler that closes its activity and then reports the click to analytics. Because finish
 * only schedules the close, the tracking call still runs.
 */
package app.talvetix.request;

import android.view.View;

import com.evvodex.vixs.talvetix.activity.PelnoTixActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

// Closes PelnoTixActivity on click
public final class PelnoTixClickListener implements View.OnClickListener {
    public final PelnoTixActivity activity;

    public PelnoTixClickListener(PelnoTixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
