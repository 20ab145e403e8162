/*
 * Closes the submit-chapter screen on click, then records the click with the analytics
 * auto-tracker. finish() only schedules the teardown, so tracking still receives a live view.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.SubmitChapterActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class SubmitChapterCloseListener implements View.OnClickListener {
    public final SubmitChapterActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public SubmitChapterCloseListener(SubmitChapterActivity activity) {
        this.activity = activity;
    }
}
