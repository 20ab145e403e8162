/*
 * Click listener that finishes VIPActivity and then passes the clicked view to the Sensors Data
 * helper to record the click.
 */
package app.main.click;

import android.view.View;

import com.evvodex.vixs.main.activity.VIPActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class VipCloseListener implements View.OnClickListener {
    public final VIPActivity activity;

    @Override
    public final void onClick(View view) {
        VIPActivity sub;
        sub = this.activity;
        sub.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public VipCloseListener(VIPActivity sub) {
        this.activity = sub;
    }
}
