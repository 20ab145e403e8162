/*
 * Finishes the author web activity when its close view is clicked, then passes that view to
 * Sensors Data auto-tracking.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorWebActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AuthorWebCloseClick implements View.OnClickListener {
    public final AuthorWebActivity activity;

    public AuthorWebCloseClick(AuthorWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The activity closes first; the click is recorded afterwards.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
