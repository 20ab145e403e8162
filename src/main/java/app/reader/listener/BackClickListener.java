/*
 * Handles the novel reader's back button: a click runs the activity's own back handling through
 * onBackPressed, then reports the click to the Sensors Data auto-tracking helper.
 */
package app.reader.listener;

import android.view.View;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BackClickListener implements View.OnClickListener {

    public final BookReaderNovelActivity activity;

    public BackClickListener(BookReaderNovelActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Going through onBackPressed keeps any back handling the activity overrides.
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
