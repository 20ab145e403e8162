/*
 * Closes CashOutActivity when its back view is clicked and then reports the click to the Sensors
 * Data analytics SDK.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.CashOutActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CashOutBackListener implements View.OnClickListener {

    public final CashOutActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public CashOutBackListener(CashOutActivity activity) {
        this.activity = activity;
    }
}
