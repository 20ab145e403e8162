/*
 * Binds one TalveTixAdapter and one column bean so that taps in that column reach static handlers
 * on the adapter. A label tap in the LabelFlowView goes to onLabelClick with the tapped label. An
 * item tap in a nested list goes to onBannerClick with only the index; the tapped view and the
 * inner adapter are ignored.
 */
package com.evvodex.vixs.talvetix.adapter;

import android.view.View;

import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.evvodex.vixs.widget.LabelFlowView;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Forwards label and item clicks of a book mall column to the adapter.
 */
public final class TalveTixLabelClickListener implements LabelFlowView.OnFlowClickListener, BaseQuickAdapter.OnItemClickListener {
    public final TalveTixAdapter adapter;
    public final TalveTixBean bean;

    public TalveTixLabelClickListener(TalveTixAdapter talveTixAdapter, TalveTixBean talveTixBean) {
        this.adapter = talveTixAdapter;
        this.bean = talveTixBean;
    }

    @Override
    public void onLabelClick(TalveTixBean.ColumnDataLabelBean labelBean) {
        TalveTixAdapter.onLabelClick(this.adapter, this.bean, labelBean);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only the index reaches the handler, so it must match an entry of this column's banner
        // data.
        TalveTixAdapter.onBannerClick(this.adapter, this.bean, i);
    }
}
