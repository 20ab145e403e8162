/*
 * Closes the complement-information screen when the bound view is clicked, then reports that click
 * to the analytics helper; nothing entered on the screen is stored by this listener.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.ComplementInformationActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ComplementInfoCloseListener implements View.OnClickListener {
    public final ComplementInformationActivity activity;

    public ComplementInfoCloseListener(ComplementInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
