/*
 * Click listener whose only effect is reporting the click to the Sensors analytics auto-tracker.
 */
package app.contribute.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class SubmitChapterClickListener implements View.OnClickListener {

    /**
     * It holds no state, so one shared instance serves every view it is attached to.
     */
    public static final SubmitChapterClickListener INSTANCE = new SubmitChapterClickListener();

    @Override
    public final void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
