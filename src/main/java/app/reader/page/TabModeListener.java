/*
 * Switches the reader's page mode when a mode tab is selected, using the Integer stored as the
 * tab's tag. Tabs without an Integer tag are only tracked.
 */
package app.reader.page;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TabModeListener implements TabLayout.OnTabSelectedListener {
    public final ReaderSettingsPopup panel;

    public TabModeListener(ReaderSettingsPopup panel) {
        this.panel = panel;
    }

    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        Object tag = tab.getTag();
        if (tag instanceof Integer) {
            int mode = (int) tag;

            // With the panel's reverseTab flag set, mode 1 is passed on as 5; every other mode
            // passes unchanged.
            if (panel.reverseTab && mode == 1) {
                mode = 5;
            }

            panel.renderer.setPageMode(mode);
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab does nothing, so the mode is applied only when the selection
     * changes.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
