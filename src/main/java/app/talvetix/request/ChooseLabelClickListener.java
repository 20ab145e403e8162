/*
 * Click handler that opens the label screen with the chooser activity's title, and then reports
 * the click to analytics.
 */
package app.talvetix.request;

import android.view.View;

import com.evvodex.vixs.talvetix.activity.ChooseLabelActivity;
import com.evvodex.vixs.talvetix.activity.LabelActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

// ChooseLabelActivity click listener that opens LabelActivity with the activity's title
public final class ChooseLabelClickListener implements View.OnClickListener {
    public final ChooseLabelActivity activity;

    public ChooseLabelClickListener(ChooseLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The title field is read when the tap happens, so any title set after construction is the
        // one passed.
        LabelActivity.start(activity, activity.title);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
