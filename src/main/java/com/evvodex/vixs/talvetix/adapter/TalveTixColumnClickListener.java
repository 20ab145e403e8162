/*
 * Handles book taps inside one book mall column row of TalveTixAdapter, either from
 * TalveTixThreeLineAdapter's column callback or from a nested BaseQuickAdapter's item click. Each
 * path first sends a discover book click to SensorsPool with the adapter's channelId. It then
 * calls openBook with the column's open type and column id; the book's item id, id and type; the
 * outer holder's position; and a SensorsBookParams tagged "read_discover_column". The column bean,
 * outer holder and type are fixed at construction.
 */
package com.evvodex.vixs.talvetix.adapter;

import android.view.View;

import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Reports book clicks in a book mall column and opens the clicked book through the adapter.
 */
public final class TalveTixColumnClickListener implements TalveTixThreeLineAdapter.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Chooses the onItemClick branch. Both branches run the same steps, so every value behaves
     * alike.
     */
    public final int type;
    /**
     * The outer row's holder. Its position, not the index inside the nested list, is what openBook
     * receives as the row position.
     */
    public final BaseViewHolder holder;
    public final TalveTixAdapter adapter;
    public final TalveTixBean bean;

    public TalveTixColumnClickListener(TalveTixAdapter talveTixAdapter, TalveTixBean talveTixBean, BaseViewHolder baseViewHolder, int i) {
        this.type = i;
        this.adapter = talveTixAdapter;
        this.bean = talveTixBean;
        this.holder = baseViewHolder;
    }

    @Override
    public void onColumnItemClick(TalveTixBean.ColumnDataNormalBean columnDataNormalBean) {
        TalveTixAdapter mallAdapter = this.adapter;
        // The sensor data is passed unchecked and may be null. The null checks below guard only
        // the SensorsBookParams fields.
        SensorsPool.discoverBookClick(columnDataNormalBean.getSensorData(), mallAdapter.channelId);
        TalveTixBean talveTixBean = this.bean;
        // Book id is turned into a string by concatenating it with an empty string. Each
        // sensor-derived param has a fallback when sensor data is null: section id and column id
        // become empty strings, and module sort becomes 0.
        mallAdapter.openBook(talveTixBean.getOpen_type(),
                columnDataNormalBean.getItem_id(),
                columnDataNormalBean.getBook_id() + "",
                columnDataNormalBean.getBook_type(),
                talveTixBean.getColumn_id(),
                holder.getPosition(),
                new SensorsBookParams("read_discover_column")
                        .setSectionId(columnDataNormalBean.getSensorData() != null
                                ? columnDataNormalBean.getSensorData().getSectionId() : "")
                        .setChannelId(mallAdapter.channelId)
                        .setDiscoverColumnId(columnDataNormalBean.getSensorData() != null
                                ? columnDataNormalBean.getSensorData().getDiscoverColumnId() + "" : "")
                        .setModuleSort(columnDataNormalBean.getSensorData() != null
                                ? columnDataNormalBean.getSensorData().getModuleSort() : 0)
        );
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (type) {
            case 1:
                // position indexes the nested adapter's data, which must hold
                // ColumnDataNormalBean, or the cast throws ClassCastException.
                TalveTixBean.ColumnDataNormalBean columnDataNormalBean = (TalveTixBean.ColumnDataNormalBean) baseQuickAdapter.getData().get(position);
                SensorsPool.discoverBookClick(columnDataNormalBean.getSensorData(), adapter.channelId);
                adapter.openBook(this.bean.getOpen_type(),
                        columnDataNormalBean.getItem_id(),
                        columnDataNormalBean.getBook_id() + "",
                        columnDataNormalBean.getBook_type(),
                        this.bean.getColumn_id(),
                        holder.getPosition(),
                        new SensorsBookParams("read_discover_column")
                                .setSectionId(columnDataNormalBean.getSensorData() != null
                                        ? columnDataNormalBean.getSensorData().getSectionId() : "")
                                .setChannelId(adapter.channelId)
                                .setDiscoverColumnId(columnDataNormalBean.getSensorData() != null
                                        ? columnDataNormalBean.getSensorData().getDiscoverColumnId() + "" : "")
                                .setModuleSort(columnDataNormalBean.getSensorData() != null
                                        ? columnDataNormalBean.getSensorData().getModuleSort() : 0)
                );
                return;
            default:
                // Any type other than 1 lands here and runs the same steps as case 1.
                TalveTixBean.ColumnDataNormalBean columnDataNormalBean2 = (TalveTixBean.ColumnDataNormalBean) baseQuickAdapter.getData().get(position);
                SensorsPool.discoverBookClick(columnDataNormalBean2.getSensorData(), adapter.channelId);
                adapter.openBook(this.bean.getOpen_type(),
                        columnDataNormalBean2.getItem_id(),
                        columnDataNormalBean2.getBook_id() + "",
                        columnDataNormalBean2.getBook_type(),
                        this.bean.getColumn_id(),
                        holder.getPosition(),
                        new SensorsBookParams("read_discover_column")
                                .setSectionId(columnDataNormalBean2.getSensorData() != null
                                        ? columnDataNormalBean2.getSensorData().getSectionId() : "")
                                .setChannelId(adapter.channelId)
                                .setDiscoverColumnId(columnDataNormalBean2.getSensorData() != null
                                        ? columnDataNormalBean2.getSensorData().getDiscoverColumnId() + "" : "")
                                .setModuleSort(columnDataNormalBean2.getSensorData() != null
                                        ? columnDataNormalBean2.getSensorData().getModuleSort() : 0)
                );
                return;
        }
    }
}
