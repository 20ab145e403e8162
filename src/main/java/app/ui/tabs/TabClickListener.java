/*
 * Handles a click on a tab view in a SlidingTabLayout. It finds the tab's index in the container,
 * moves the pager to that page, and notifies the layout's select listener.
 */
package app.ui.tabs;

import android.view.View;

import com.evvodex.common.widget.tablayout.SlidingTabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TabClickListener implements View.OnClickListener {

    public final SlidingTabLayout tabLayout;

    public TabClickListener(SlidingTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A view that is not in the tabs container gives -1 and only gets click tracking.
        int index = tabLayout.tabsContainer.indexOfChild(v);
        if (index != -1) {
            if (tabLayout.viewPager.getCurrentItem() != index) {
                // When noSmoothScroll is set, the pager jumps to the page without the scroll
                // animation.
                if (tabLayout.noSmoothScroll) {
                    tabLayout.viewPager.setCurrentItem(index, false);
                } else {
                    tabLayout.viewPager.setCurrentItem(index);
                }
                if (tabLayout.tabSelectListener != null) {
                    tabLayout.tabSelectListener.onTabSelect(index);
                }
            } else {
                // Clicking the tab already shown reports a reselect and leaves the pager where it
                // is.
                if (tabLayout.tabSelectListener != null) {
                    tabLayout.tabSelectListener.onTabReselect(index);
                }
            }
        }
        // Every click is reported to the Sensors Data SDK, including clicks outside the container.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
