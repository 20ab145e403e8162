/*
 * Click listener that finishes FeedBackActivity and then passes the clicked view to the Sensors
 * Data auto-track helper to record the click.
 */
package app.main.click;

import android.view.View;

import com.evvodex.vixs.main.activity.FeedBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class FeedBackCloseListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    @Override
    public final void onClick(View view) {
        FeedBackActivity sub;
        sub = this.activity;
        sub.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FeedBackCloseListener(FeedBackActivity sub) {
        this.activity = sub;
    }
}
