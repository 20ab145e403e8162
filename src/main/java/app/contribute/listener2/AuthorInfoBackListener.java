/*
 * Closes AuthorInfoActivity when its back view is clicked, then reports the click to the Sensors
 * Data analytics SDK.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AuthorInfoBackListener implements View.OnClickListener {

    public final AuthorInfoActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
        // finish() only requests the close, so the tracking call after it still runs.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public AuthorInfoBackListener(AuthorInfoActivity activity) {
        this.activity = activity;
    }
}
