/*
 * Click handler for a three-line grid cell that forwards the row's second item bean (getItemBean2)
 * to the adapter's click listener, then records the click with the analytics SDK.
 */
package app.talvetix.listener;

import android.view.View;

import com.evvodex.vixs.talvetix.adapter.TalveTixThreeLineAdapter;
import com.evvodex.vixs.talvetix.entity.GirdLayoutColumnBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ThreeLineFirstColumnListener implements View.OnClickListener {
    public final TalveTixThreeLineAdapter adapter;
    public final GirdLayoutColumnBean columnBean;

    @Override
    public final void onClick(View v) {
        TalveTixThreeLineAdapter tmp = adapter;
        GirdLayoutColumnBean item = columnBean;
        // The adapter's listener is read at click time; with no listener or no bean only the
        // analytics call runs, and a listener of another type throws ClassCastException.
        if (tmp.clickListener != null && item.getItemBean2() != null) {
            ((ThreeLineItemClickListener) tmp.clickListener).onColumnItemClick(item.getItemBean2());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public ThreeLineFirstColumnListener(TalveTixThreeLineAdapter adapter, GirdLayoutColumnBean columnBean) {
        this.adapter = adapter;
        this.columnBean = columnBean;
    }
}
