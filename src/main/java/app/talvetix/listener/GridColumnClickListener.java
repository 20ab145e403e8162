/*
 * Forwards a tap on a grid cell to the three-line adapter's item listener, passing the cell's
 * first item bean, and then reports the click to analytics.
 */
package app.talvetix.listener;

import android.view.View;

import com.evvodex.vixs.talvetix.adapter.TalveTixThreeLineAdapter;
import com.evvodex.vixs.talvetix.entity.GirdLayoutColumnBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

// TalveTixThreeLineAdapter grid column click listener
public final class GridColumnClickListener implements View.OnClickListener {
    public final TalveTixThreeLineAdapter adapter;
    public final GirdLayoutColumnBean columnBean;

    public GridColumnClickListener(TalveTixThreeLineAdapter adapter, GirdLayoutColumnBean columnBean) {
        this.adapter = adapter;
        this.columnBean = columnBean;
    }

    @Override
    public final void onClick(View view) {
        // Both checks guard the forward: with no listener set or no first item, the tap is only
        // tracked.
        if (adapter.clickListener != null && columnBean.getItemBean1() != null) {
            adapter.clickListener.onColumnItemClick(columnBean.getItemBean1());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
