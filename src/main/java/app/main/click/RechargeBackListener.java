/*
 * Click handler for the recharge screen's back button: it runs the activity's back-press handling
 * and then records the click for analytics.
 */
package app.main.click;

import android.view.View;

import com.evvodex.vixs.main.activity.UserRechargeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class RechargeBackListener implements View.OnClickListener {

    public final UserRechargeActivity activity;

    public RechargeBackListener(UserRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Calling onBackPressed rather than finish lets any back handling that the activity
        // overrides still run.
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
