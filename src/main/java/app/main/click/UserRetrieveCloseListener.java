/*
 * Click listener that finishes UserRetrieveActivity and then passes the clicked view to the
 * Sensors Data auto-track helper to record the click.
 */
package app.main.click;

import android.view.View;

import com.evvodex.vixs.main.activity.UserRetrieveActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class UserRetrieveCloseListener implements View.OnClickListener {
    public final UserRetrieveActivity activity;

    @Override
    public final void onClick(View view) {
        UserRetrieveActivity sub;
        sub = this.activity;
        sub.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public UserRetrieveCloseListener(UserRetrieveActivity sub) {
        this.activity = sub;
    }
}
