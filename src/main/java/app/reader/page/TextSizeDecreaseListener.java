/*
 * Lowers the reading text size by one on a tap, saves it, and applies it to the renderer and to
 * the panel's style.
 */
package app.reader.page;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.a0.AppHelper;

import java.util.Objects;

public class TextSizeDecreaseListener implements View.OnClickListener {
    public final ReaderSettingsPopup panel;

    public TextSizeDecreaseListener(ReaderSettingsPopup panel) {
        this.panel = panel;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The floor is 9: from 10 the size drops to 9, and at 9 it stays put but is still saved
        // and reapplied.
        if (panel.textSize >= 10 ) {
            panel.textSize--;
        }
        // Throws if the panel has no settings object, before anything is saved.
        Objects.requireNonNull(panel.appSettings);
        AppHelper.putInt("shared_read_text_size_new", panel.textSize);
        panel.renderer.setTextSize(panel.textSize);
        panel.refreshStyle();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
