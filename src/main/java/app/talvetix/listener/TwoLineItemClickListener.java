/*
 * Handles a tap on a book in a two-line recommendation block. The two-line adapter hands over the
 * tapped item bean and a book-click analytics event is sent. The outer TalveTixAdapter then opens
 * the book with the column's open type and id, the item's ids, and the holder's row position.
 */
package app.talvetix.listener;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.talvetix.adapter.TalveTixAdapter;
import com.evvodex.vixs.talvetix.adapter.TalveTixTwoLineAdapter;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.chad.library.adapter.base.BaseViewHolder;

// TalveTixAdapter two-line recommendation item click listener
public final class TwoLineItemClickListener implements TalveTixTwoLineAdapter.TwoLineListener {
    public final TalveTixAdapter adapter;
    public final TalveTixBean talveTixBean;
    public final BaseViewHolder holder;

    public TwoLineItemClickListener(TalveTixAdapter adapter, TalveTixBean talveTixBean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.talveTixBean = talveTixBean;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(TalveTixBean.ColumnDataNormalBean itemBean) {
        // Statistical event click
        SensorsPool.discoverBookClick(itemBean.getSensorData(), adapter.channelId);
        // The analytics parameters use the fixed discover-column entry plus the item's section,
        // module sort and discover column id, the last turned into a string by concatenation.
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
