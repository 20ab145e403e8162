/*
 * Finishes the bind-email activity on a click of its close view, then reports the click to the
 * Sensors Data auto-track helper.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.BindEmailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class BindEmailCloseClick implements View.OnClickListener {
    public final BindEmailActivity activity;

    public BindEmailCloseClick(BindEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Closing comes first; tracking then uses the same view.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
