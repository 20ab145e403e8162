/*
 * Click handler for a two-line grid cell that forwards the row's first item bean (getItemBean1) to
 * the adapter's column listener, then records the click with the analytics SDK.
 */
package app.talvetix.listener;

import android.view.View;

import com.evvodex.vixs.talvetix.adapter.TalveTixTwoLineAdapter;
import com.evvodex.vixs.talvetix.entity.GirdLayoutColumnBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class TwoLineSecondColumnListener implements View.OnClickListener {
    public final TalveTixTwoLineAdapter adapter;
    public final GirdLayoutColumnBean columnBean;

    @Override
    public final void onClick(View v) {
        TalveTixTwoLineAdapter tmp = adapter;
        GirdLayoutColumnBean item = columnBean;
        // The adapter's columnListener is checked at click time; with it or the bean null only the
        // analytics call runs, and a listener of another type throws ClassCastException.
        if (tmp.columnListener != null && item.getItemBean1() != null) {
            ((TwoLineItemClickListener) tmp.columnListener).onItemClick(item.getItemBean1());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public TwoLineSecondColumnListener(TalveTixTwoLineAdapter adapter, GirdLayoutColumnBean columnBean) {
        this.adapter = adapter;
        this.columnBean = columnBean;
    }
}
