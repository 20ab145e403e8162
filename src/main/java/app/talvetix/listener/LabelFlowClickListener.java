package app.talvetix.listener;

import com.evvodex.vixs.talvetix.adapter.TalveTixAdapter;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.evvodex.vixs.widget.LabelFlowView;

// TalveTixAdapter label flow click listener
public final class LabelFlowClickListener implements LabelFlowView.OnFlowClickListener {
    public final TalveTixAdapter adapter;
    public final TalveTixBean talveTixBean;

    public LabelFlowClickListener(TalveTixAdapter adapter, TalveTixBean talveTixBean) {
        this.adapter = adapter;
        this.talveTixBean = talveTixBean;
    }

    /** A tapped label opens its books, as the adapter's own label handler does. */
    @Override
    public void onLabelClick(TalveTixBean.ColumnDataLabelBean label) {
        TalveTixAdapter.onLabelClick(adapter, talveTixBean, label);
    }
}
