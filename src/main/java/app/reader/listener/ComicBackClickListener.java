/*
 * Forwards a click on the comic reader's back control to the activity's normal back handling, then
 * reports the click to the analytics auto-tracker.
 */
package app.reader.listener;

import android.view.View;

import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ComicBackClickListener implements View.OnClickListener {
    public final BookReaderComicActivity activity;

    public ComicBackClickListener(BookReaderComicActivity activity) {
        this.activity = activity;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Back handling runs first, so this button takes the same path as the system back key.
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
