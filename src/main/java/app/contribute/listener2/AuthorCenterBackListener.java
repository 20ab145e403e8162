/*
 * Closes AuthorCenterActivity on click, then reports the click to the analytics tracker. Unlike
 * the debounced listeners here, it does not filter repeated taps.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AuthorCenterBackListener implements View.OnClickListener {
    public final AuthorCenterActivity activity;

    public AuthorCenterBackListener(AuthorCenterActivity authorCenterActivity) {
        this.activity = authorCenterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // finish() only requests the close and returns at once, so the tracking call below still
        // runs.
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
