/*
 * Close button handler for the invite reward list. It finishes the activity, then passes the view
 * to the Sensors Data auto-track helper so the tap is still tracked.
 */
package app.main.click;

import android.view.View;

import com.evvodex.vixs.main.activity.InviteRewardListActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class InviteRewardListCloseListener implements View.OnClickListener {

    private final InviteRewardListActivity activity;

    public InviteRewardListCloseListener(InviteRewardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
