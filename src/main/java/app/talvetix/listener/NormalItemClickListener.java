/*
 * Handles a tap on a book in a single-line recommendation list. It reads the tapped item from the
 * inner adapter's data, sends a book-click analytics event, and asks the outer TalveTixAdapter to
 * open the book. The open call combines the column's open type and id with the item's ids and the
 * row position of the holder, and builds the analytics parameters from the item's sensor data.
 */
package app.talvetix.listener;

import android.view.View;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.talvetix.adapter.TalveTixAdapter;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

// TalveTixAdapter single line recommendation item click listener
public final class NormalItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TalveTixAdapter adapter;
    public final TalveTixBean talveTixBean;
    /**
     * Holder of the outer row. Its position is read when the tap happens, not when the listener is
     * built, so it reflects the row's current place.
     */
    public final BaseViewHolder holder;

    public NormalItemClickListener(TalveTixAdapter adapter, TalveTixBean talveTixBean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.talveTixBean = talveTixBean;
        this.holder = holder;
    }

    /**
     * The cast below assumes the inner adapter holds only ColumnDataNormalBean items; any other
     * element type throws ClassCastException on the tap.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field. Data comes from the clicked inner adapter,
        // while this.adapter is the TalveTixAdapter that performs the jump.
        TalveTixBean.ColumnDataNormalBean itemBean = (TalveTixBean.ColumnDataNormalBean) adapter.getData().get(position);

        // Statistical event click
        SensorsPool.discoverBookClick(itemBean.getSensorData(), this.adapter.channelId);
        this.adapter.openBook(talveTixBean.getOpenType(), itemBean.getItem_id(),
                itemBean.getBook_id() + "", itemBean.getBook_type(),
                talveTixBean.getColumnId(), holder.getPosition(),
                new SensorsBookParams(SensorEvents.BookEntry.readDiscoverColumn)
                        .setSectionId(itemBean.getSensorData().getSectionId())
                        .setChannelId(this.adapter.channelId)
                        .setDiscoverColumnId(itemBean.getSensorData().getDiscoverColumnId() + "")
                        .setModuleSort(itemBean.getSensorData().getModuleSort()));
    }
}
