/*
 * Handles a tap on a label in the flow view: it reports the tag click, clears that label's
 * selection and hands the labels back to the view, then opens the label's book list screen with
 * its name and id.
 */
package app.talvetix.listener;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.talvetix.activity.ChooseLabelActivity;
import com.evvodex.vixs.talvetix.adapter.LabelAdapter;
import com.evvodex.vixs.talvetix.entity.LabelBean;
import com.evvodex.vixs.widget.LabelFlowView;

import java.util.Objects;

public final class LabelTagClickListener implements LabelFlowView.OnFlowLabelListClickListener {
    public final LabelAdapter adapter;
    public final LabelFlowView flowView;

    @Override
    public final void onLabelItemClick(LabelBean.LabelListBean item, int position) {
        LabelFlowView flowView = this.flowView;
        // Throws NullPointerException when the adapter is null, before anything is reported.
        Objects.requireNonNull(adapter);
        // A null item skips every step below.
        if (item != null) {
            SensorsPool.discoverTagClick(
                    SensorEvents.DiscoverTagModule.allTags,
                    "",
                    "",
                    item.getSensorData().getTagId(),
                    item.getSensorData().getModuleSort(),
                    item.getSensorData().getSpeRequestId()
            );
            // The label is deselected and selectedIndex reset to -1 before the same list goes back
            // through setLabels(), so no label stays marked as chosen.
            flowView.labels.get(position).setSelect(false);
            flowView.selectedIndex = -1;
            flowView.setLabels(flowView.labels);
            // The id is passed as a string, built from the label's id.
            ChooseLabelActivity.launch(flowView.getContext(), item.getLabel_name(), item.getId() + "");
        }
    }

    public LabelTagClickListener(LabelAdapter adapter, LabelFlowView flowView) {
        this.adapter = adapter;
        this.flowView = flowView;
    }
}
