/*
 * Finishes the collection account activity when its close view is clicked, then hands the clicked
 * view to Sensors Data auto-tracking.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.CollectionAccountActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CollectionAccountCloseClick implements View.OnClickListener {
    public final CollectionAccountActivity activity;

    public CollectionAccountCloseClick(CollectionAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The activity is finished before the click is recorded.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
