/*
 * Click listener that finishes FriendRechargeActivity and then passes the clicked view to the
 * Sensors Data auto-track helper so the click is recorded.
 */
package app.main.click;

import android.view.View;

import com.evvodex.vixs.main.activity.FriendRechargeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class FriendRechargeCloseListener implements View.OnClickListener {
    public final FriendRechargeActivity activity;

    @Override
    public final void onClick(View view) {
        FriendRechargeActivity sub;

        sub = this.activity;
        sub.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FriendRechargeCloseListener(FriendRechargeActivity sub) {
        this.activity = sub;
    }
}
