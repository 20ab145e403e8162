/*
 * Sets the reading text size back to 18 on a tap, saves it, and applies it to the renderer and to
 * the panel's style.
 */
package app.reader.page;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.a0.AppHelper;

import java.util.Objects;

public class TextSizeResetListener implements View.OnClickListener {
    public final ReaderSettingsPopup panel;

    public TextSizeResetListener(ReaderSettingsPopup panel) {
        this.panel = panel;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Resets even when the size is already 18, so the style is reapplied on every tap.
        panel.textSize = 18;   //默认字体大小
        Objects.requireNonNull(panel.appSettings);
        AppHelper.putInt("shared_read_text_size_new", 18);
        panel.renderer.setTextSize(panel.textSize);
        panel.refreshStyle();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
