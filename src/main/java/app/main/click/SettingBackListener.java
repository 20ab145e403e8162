/*
 * Back button handler for the settings screen: it finishes the activity directly, bypassing
 * onBackPressed, and then records the click.
 */
package app.main.click;

import android.view.View;

import com.evvodex.vixs.main.activity.SettingActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class SettingBackListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingBackListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
