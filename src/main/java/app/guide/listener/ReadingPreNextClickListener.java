/*
 * Plain, non-debounced click handler for the reading-preference screen's next action. It leaves
 * through handleExit without storing any preference itself and then reports the click to the
 * analytics tracker.
 */
package app.guide.listener;

import android.view.View;

import com.evvodex.vixs.guide.ReadingPreActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ReadingPreNextClickListener implements View.OnClickListener {

    public final ReadingPreActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.handleExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ReadingPreNextClickListener(ReadingPreActivity readingPreActivity) {
        this.activity = readingPreActivity;
    }
}
