/*
 * Toggles eye-protection mode from a tap. The tapped view's selected state flips, and when the
 * panel's context is a BaseActivity, the new state turns the mode on or off there.
 */
package app.reader.page;

import android.view.View;

import com.evvodex.common.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class EyeProtectListener implements View.OnClickListener {
    public final ReaderSettingsPopup panel;

    public EyeProtectListener(ReaderSettingsPopup panel) {
        this.panel = panel;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
        // With any other context, only the view's selected state changes before the tap is
        // tracked.
        if (panel.context instanceof BaseActivity) {
            if (v.isSelected()) {
                ((BaseActivity) panel.context).openEye();
            } else {
                ((BaseActivity) panel.context).closeEye();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
