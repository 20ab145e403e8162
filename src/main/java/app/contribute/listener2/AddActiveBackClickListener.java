package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AddActiveActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Back click that closes the add-active screen.
 */
public final class AddActiveBackClickListener implements View.OnClickListener {
    
    public final AddActiveActivity activity;

    public AddActiveBackClickListener(AddActiveActivity addActiveActivity) {
        this.activity = addActiveActivity;
    }

    @Override
    public final void onClick(View v) {
        AddActiveActivity addActiveActivity = this.activity;
        // Closes unconditionally, then reports the click to analytics.
        addActiveActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
