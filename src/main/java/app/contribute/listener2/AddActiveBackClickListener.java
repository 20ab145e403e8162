/*
 * Back-button click listener for the add-active screen: it finishes that screen, then passes the
 * clicked view to the analytics helper for click tracking.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AddActiveActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AddActiveBackClickListener implements View.OnClickListener {
    
    public final AddActiveActivity activity;

    public AddActiveBackClickListener(AddActiveActivity addActiveActivity) {
        this.activity = addActiveActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
