/*
 * Click handler for a two-line grid cell that forwards the row's second item bean (getItemBean2)
 * to the adapter's column listener, then records the click with the analytics SDK.
 */
package app.talvetix.listener;

import android.view.View;

import com.evvodex.vixs.talvetix.adapter.TalveTixTwoLineAdapter;
import com.evvodex.vixs.talvetix.entity.GirdLayoutColumnBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class TwoLineFirstColumnListener implements View.OnClickListener {
    public final TalveTixTwoLineAdapter adapter;
    public final GirdLayoutColumnBean columnBean;

    @Override
    public final void onClick(View v) {
        TalveTixTwoLineAdapter tmp = adapter;
        GirdLayoutColumnBean item = columnBean;
        // columnListener is read at click time; if it or the bean is null only the analytics call
        // runs, and a listener of another type throws ClassCastException.
        if (tmp.columnListener != null && item.getItemBean2() != null) {
            ((TwoLineItemClickListener) tmp.columnListener).onItemClick(item.getItemBean2());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public TwoLineFirstColumnListener(TalveTixTwoLineAdapter adapter, GirdLayoutColumnBean columnBean) {
        this.adapter = adapter;
        this.columnBean = columnBean;
    }
}
