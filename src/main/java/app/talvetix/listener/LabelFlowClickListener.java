package app.talvetix.listener;

import com.evvodex.vixs.talvetix.adapter.TalveTixAdapter;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.evvodex.vixs.widget.LabelFlowView;

// TalveTixAdapter label flow click listener
public final class LabelFlowClickListener implements LabelFlowView.OnFlowClickListener {
    public final TalveTixAdapter adapter;
    public final TalveTixBean talveTixBean;

    /**
     * Only stores the adapter and column. This class defines no handler of its own.
     */
    public LabelFlowClickListener(TalveTixAdapter adapter, TalveTixBean talveTixBean) {
        this.adapter = adapter;
        this.talveTixBean = talveTixBean;
    }
}
