/*
 * Closes the add-novel success screen on click and reports the click to the Sensors analytics
 * auto-tracker.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AddNovelSuccessActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AddNovelSuccessCloseListener implements View.OnClickListener {
    public final AddNovelSuccessActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();

        // finish() only schedules the activity's teardown, so the view is still usable for
        // tracking here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public AddNovelSuccessCloseListener(AddNovelSuccessActivity activity) {
        this.activity = activity;
    }
}
