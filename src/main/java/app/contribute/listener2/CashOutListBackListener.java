/*
 * Back button for CashOutListActivity: it finishes the activity, then records the click with the
 * Sensors Data SDK's view-click tracker.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.CashOutListActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CashOutListBackListener implements View.OnClickListener {

    public final CashOutListActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public CashOutListBackListener(CashOutListActivity activity) {
        this.activity = activity;
    }
}
