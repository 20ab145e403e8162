package app.ui.listeners;

import android.view.View;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analySensor.SensorsPool;
import com.evvodex.vixs.talvetix.activity.ChooseLabelActivity;
import com.evvodex.vixs.talvetix.adapter.TalveTixAdapter;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.evvodex.vixs.widget.LabelFlowView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.core.main.bookmall.adapter.ColumnLabelClickHandler;
import app.stat.StatReporter;

/**
 * Reports a book mall column label click, then opens the page for that label.
 */
public final class TalveTixLabelClickListener implements View.OnClickListener {
  public final LabelFlowView labelFlow;
  public final TalveTixBean.ColumnDataLabelBean label;

  @Override
  public final void onClick(View v) {
    LabelFlowView.OnColumnLabelClickListener flowClickListener = labelFlow.flowClickListener;
    // With no column listener, only the click tracking runs.
    if (flowClickListener != null) {
      // The listener must be a ColumnLabelClickHandler; it supplies the adapter and column data.
      ColumnLabelClickHandler listener =
          (ColumnLabelClickHandler) flowClickListener;
      TalveTixAdapter adapter = listener.adapter;
      TalveTixBean talveTixBean = listener.talveTixBean;

      // A null label skips both reporting and navigation.
      if (label != null) {
        // Numeric ids become strings by concatenation with "".
        SensorsPool.discoverTagClick(SensorEvents.DiscoverTagModule.tagDiscover, adapter.pageName,
            "" + label.getSensorData().getDiscoverColumnId(), label.getSensorData().getTagId(),
            label.getSensorData().getModuleSort(), label.getSensorData().getSpeRequestId());
        ChooseLabelActivity.start(adapter.mContext, label.getLabel_name(), "" + label.getLabel_id());
        StatReporter.report(talveTixBean.getColumnId(), 1, 2, "" + label.getItem_id(), "" + label.getLabel_id());
      }
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  public TalveTixLabelClickListener(LabelFlowView labelFlow, TalveTixBean.ColumnDataLabelBean label) {
    this.labelFlow = labelFlow;
    this.label = label;
  }
}
