/*
 * Finishes the label-adding activity on a click of its close view and then hands the clicked view
 * to Sensors Data auto-tracking.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AddLabelActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AddLabelCloseClick implements View.OnClickListener {
    public final AddLabelActivity activity;

    public AddLabelCloseClick(AddLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The activity is finished first; the click is tracked afterwards on the same view.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
