/*
 * Applies brightness seek bar changes to the window and saves each value as the reading
 * brightness. Only the end of a drag is reported to analytics.
 */
package app.reader.page;

import android.widget.SeekBar;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.evvodex.vixs.bookreader.page.ReadSettingManager;

import d.a0.AppHelper;

import java.util.Objects;

public class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ReaderSettingsPopup menu;

    public BrightnessSeekListener(ReaderSettingsPopup menu) {
        this.menu = menu;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs on every change, from a drag or from setProgress, because fromUser is not checked;
        // the window brightness is set before the value is saved.
        AppHelper.setWindowBrightness(menu.context, progress);
        // Throws before storing if ReadSettingManager has no instance.
        Objects.requireNonNull(ReadSettingManager.getInstance());
        AppHelper.putInt("shared_read_brightness", progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    @SensorsDataInstrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }
}
