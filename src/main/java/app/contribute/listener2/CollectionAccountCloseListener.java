/*
 * Closes the collection account add screen when the bound view is clicked, then reports that click
 * to the analytics helper.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.CollectionAccountAddActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CollectionAccountCloseListener implements View.OnClickListener {
    public final CollectionAccountAddActivity activity;

    public CollectionAccountCloseListener(CollectionAccountAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // finish() does not leave this method at once, so the tracking call after it still runs.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
