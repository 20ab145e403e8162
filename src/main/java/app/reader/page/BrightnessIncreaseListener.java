/*
 * Handles a tap on the brightness-up control by moving the settings panel's brightness seek bar
 * two steps higher. Each tap is recorded for analytics, whether or not the bar moves.
 */
package app.reader.page;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BrightnessIncreaseListener implements View.OnClickListener {
    public final ReaderSettingsPopup panel;

    public BrightnessIncreaseListener(ReaderSettingsPopup panel) {
        this.panel = panel;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int progress = panel.views.brightnessSeekBar.getProgress();
        progress += 2;
        // A step past the bar's maximum is refused rather than clamped: with a max of 100, 99
        // would become 101 and nothing changes, while 98 goes to 100.
        if (progress > panel.views.brightnessSeekBar.getMax()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        panel.views.brightnessSeekBar.setProgress(progress);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
