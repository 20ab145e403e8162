/*
 * Maps the selected background tab to a reading theme. The tab position is used directly as the
 * background index, and only position 4 turns night mode on.
 */
package app.reader.page;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TabPageListener implements TabLayout.OnTabSelectedListener {
    public final ReaderSettingsPopup panel;

    public TabPageListener(ReaderSettingsPopup panel) {
        this.panel = panel;
    }

    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Positions 0 to 3 turn night mode off before applying their background, while position 4
        // turns it on first. Any other position changes nothing and is only tracked.
        switch (position) {
            case 0:
                panel.renderer.setNightMode(false);
                panel.renderer.applyReadBackground(0);
                break;
            case 1:
                panel.renderer.setNightMode(false);
                panel.renderer.applyReadBackground(1);
                break;
            case 2:
                panel.renderer.setNightMode(false);
                panel.renderer.applyReadBackground(2);
                break;
            case 3:
                panel.renderer.setNightMode(false);
                panel.renderer.applyReadBackground(3);
                break;
            case 4:
                panel.renderer.setNightMode(true);
                panel.renderer.applyReadBackground(4);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Unselect and reselect are ignored, so tapping the current tab does not apply its background
     * again.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
