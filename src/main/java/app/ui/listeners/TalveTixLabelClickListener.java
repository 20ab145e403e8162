/*
 * Handles a click on a discover-column label in a LabelFlowView. When the view has a flow-click
 * listener, which supplies the adapter and the column bean, the click is reported to SensorsPool,
 * ChooseLabelActivity is opened for the label's name and id, and the click is then reported to
 * StatReporter. Every click, handled or not, ends with the Sensors auto-track call.
 */
package app.ui.listeners;

import android.view.View;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analySensor.SensorsPool;
import com.evvodex.vixs.talvetix.activity.ChooseLabelActivity;
import com.evvodex.vixs.talvetix.adapter.TalveTixAdapter;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.evvodex.vixs.widget.LabelFlowView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.stat.StatReporter;

public final class TalveTixLabelClickListener implements View.OnClickListener {
  public final LabelFlowView labelFlow;
  public final TalveTixBean.ColumnDataLabelBean label;

  @Override
  public final void onClick(View v) {
    LabelFlowView.OnFlowClickListener flowClickListener = labelFlow.flowClickListener;
    if (flowClickListener != null) {
      // The listener must be the adapter's TalveTixLabelClickListener; it supplies the adapter and column data.
      com.evvodex.vixs.talvetix.adapter.TalveTixLabelClickListener listener =
          (com.evvodex.vixs.talvetix.adapter.TalveTixLabelClickListener) flowClickListener;
      TalveTixAdapter adapter = listener.adapter;
      TalveTixBean talveTixBean = listener.bean;

      // A null label skips reporting and navigation; only the auto-track still runs.
      if (label != null) {
        // The column id is turned into a string by joining it with "".
        SensorsPool.discoverTagClick(SensorEvents.DiscoverTagModule.tagDiscover, adapter.channelId,
            "" + label.getSensorData().getDiscoverColumnId(), label.getSensorData().getTagId(),
            label.getSensorData().getModuleSort(), label.getSensorData().getSpeRequestId());
        // The context for the launch comes from the adapter through getLabelContext.
        ChooseLabelActivity.launch(TalveTixAdapter.getLabelContext(adapter), label.getLabel_name(), "" + label.getLabel_id());
        StatReporter.reportDiscoverStat(talveTixBean.getColumnId(), 1, 2, "" + label.getItem_id(), "" + label.getLabel_id());
      }
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  public TalveTixLabelClickListener(LabelFlowView labelFlow, TalveTixBean.ColumnDataLabelBean label) {
    this.labelFlow = labelFlow;
    this.label = label;
  }
}
