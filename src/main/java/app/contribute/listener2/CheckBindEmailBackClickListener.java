/*
 * Back click for the check-bind-email screen: it finishes the screen, then hands the clicked view
 * to the analytics helper for click tracking.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.CheckBindEmailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CheckBindEmailBackClickListener implements View.OnClickListener {
    
    public final CheckBindEmailActivity activity;

    public CheckBindEmailBackClickListener(CheckBindEmailActivity checkBindEmailActivity) {
        this.activity = checkBindEmailActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
