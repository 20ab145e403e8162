/*
 * Closes the author page when its view is tapped by finishing the activity, then records the click
 * through Sensors auto-tracking.
 */
package app.bookdetail.listener;

import android.view.View;

import com.evvodex.vixs.bookdetail.activity.AuthorSimpleActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AuthorCloseClickListener implements View.OnClickListener {
    public final AuthorSimpleActivity activity;

    public AuthorCloseClickListener(AuthorSimpleActivity authorSimpleActivity) {
        this.activity = authorSimpleActivity;
    }

    @Override
    public final void onClick(View view) {
        // finish() only schedules the teardown, so the tracking call after it still runs.
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
