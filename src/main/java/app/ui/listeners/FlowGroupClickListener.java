/*
 * Toggles one label of a FlowGroupView, reading its state from the clicked view's Boolean tag.
 * Deselection restyles the label and clears the tag at once, then tells the group's listener with
 * the no-op callback. Selection is only requested, and FlowSelectCallback applies it if the
 * listener accepts.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.evvodex.vixs.widget.FlowGroupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.contribute.adapter.click.LabelSelectListener;

/**
 * 标签组点击事件
 */
public final class FlowGroupClickListener implements android.view.View.OnClickListener {
  public final FlowGroupView flowGroup;
  public final TextView textView;
  public final int position;

  @Override
  public final void onClick(android.view.View v) {
    Object tag = v.getTag();
    // The tag must be a Boolean set before the first click; a null or non-Boolean tag throws here.
    if ((Boolean) tag) { // 取消选中
      textView.setTextColor(flowGroup.getResources().getColor(flowGroup.normalTextColor));
      textView.setBackgroundResource(flowGroup.normalBackground);

      FlowGroupView.OnFlowClickListener listener = flowGroup.flowClickListener;
      if (listener != null) {
        ((LabelSelectListener) listener).onFlowClick(position, false, EmptySelectListener.INSTANCE);
      }
      v.setTag(false);
    } else { // 选中
      FlowGroupView.OnFlowClickListener listener = flowGroup.flowClickListener;
      // Nothing changes yet; the view stays unselected unless the callback reports success.
      if (listener != null) {
        ((LabelSelectListener) listener).onFlowClick(position, true, new FlowSelectCallback(flowGroup, textView, v));
      }
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  // 构造函数注入依赖
  public FlowGroupClickListener(FlowGroupView flowGroup, TextView textView, int position) {
    this.flowGroup = flowGroup;
    this.textView = textView;
    this.position = position;
  }
}
