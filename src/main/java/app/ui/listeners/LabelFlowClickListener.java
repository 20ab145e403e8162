/*
 * Keeps a single selected label in a LabelFlowView. A click on another label clears the old flag,
 * sets the new one, records the index, redraws through setLabels and then notifies the view's
 * listener.
 */
package app.ui.listeners;

import android.view.View;

import com.evvodex.vixs.talvetix.entity.LabelBean;
import com.evvodex.vixs.widget.LabelFlowView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class LabelFlowClickListener implements View.OnClickListener {
  public final LabelFlowView labelFlow;
  public final int position;
  public final LabelBean.LabelListBean label;

  @Override
  public final void onClick(View v) {
    // Clicks on the already selected label, or with no listener set, change nothing but are still
    // tracked.
    if (labelFlow.labelListClickListener != null &&
        position != labelFlow.selectedIndex) {
      // 取消前一个选中项
      if (labelFlow.selectedIndex > -1) {
        labelFlow.labels.get(labelFlow.selectedIndex).setSelect(false);
      }
      // 设置当前选中项
      labelFlow.labels.get(position).setSelect(true);
      labelFlow.selectedIndex = position;
      labelFlow.setLabels(labelFlow.labels);
      labelFlow.labelListClickListener.onLabelItemClick(label, position);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  public LabelFlowClickListener(LabelFlowView labelFlow, int position, LabelBean.LabelListBean label) {
    this.labelFlow = labelFlow;
    this.position = position;
    this.label = label;
  }
}
