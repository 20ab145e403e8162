/*
 * Handles a tap on a book in a three-line recommendation block. The three-line adapter hands over
 * the tapped item bean directly rather than a position. The method sends a book-click analytics
 * event and asks the outer TalveTixAdapter to open the book. The call passes the column's open
 * type and id, the item's ids, and analytics parameters built from the item's sensor data.
 */
package app.talvetix.listener;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.talvetix.adapter.TalveTixAdapter;
import com.evvodex.vixs.talvetix.adapter.TalveTixThreeLineAdapter;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.chad.library.adapter.base.BaseViewHolder;

// TalveTixAdapter three-line recommendation item click listener
public final class ThreeLineItemClickListener implements TalveTixThreeLineAdapter.OnClickListener {
    public final TalveTixAdapter adapter;
    public final TalveTixBean talveTixBean;
    public final BaseViewHolder holder;

    public ThreeLineItemClickListener(TalveTixAdapter adapter, TalveTixBean talveTixBean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.talveTixBean = talveTixBean;
        this.holder = holder;
    }

    @Override
    public final void onColumnItemClick(TalveTixBean.ColumnDataNormalBean itemBean) {
        // Statistical event click
        SensorsPool.discoverBookClick(itemBean.getSensorData(), adapter.channelId);
        // The row position is read from the holder when the tap happens, so it follows the row if
        // items above it change.
        adapter.openBook(talveTixBean.getOpenType(), itemBean.getItem_id(),
                itemBean.getBook_id() + "", itemBean.getBook_type(),
                talveTixBean.getColumnId(), holder.getPosition(),
                new SensorsBookParams(SensorEvents.BookEntry.readDiscoverColumn)
                        .setSectionId(itemBean.getSensorData().getSectionId())
                        .setChannelId(adapter.channelId)
                        .setDiscoverColumnId(itemBean.getSensorData().getDiscoverColumnId() + "")
                        .setModuleSort(itemBean.getSensorData().getModuleSort()));
    }
}
