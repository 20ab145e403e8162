/*
 * Handles a tap on the brightness-down control by moving the settings panel's brightness seek bar
 * two steps lower. Every tap is recorded with the analytics helper, whether or not the bar moves.
 */
package app.reader.page;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BrightnessDecreaseListener implements View.OnClickListener {
    public final ReaderSettingsPopup panel;

    public BrightnessDecreaseListener(ReaderSettingsPopup panel) {
        this.panel = panel;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int progress = panel.views.brightnessSeekBar.getProgress();
        progress -= 2;
        // Thirty is the floor: from 31 the step would give 29, so the bar is left as it is, while
        // 32 goes to 30.
        if (progress < 30) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        panel.views.brightnessSeekBar.setProgress(progress);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
