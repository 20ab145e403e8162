/*
 * Finishes a selection that FlowGroupClickListener requested. When the listener accepts, the label
 * gets the group's selected colors and a true tag; when it refuses, a toast is shown and the label
 * is left as it was.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.widget.FlowGroupView;

import com.evvodex.common.utils.view.ToastUtils;

/**
 * 选择回调处理
 */
public final class FlowSelectCallback implements FlowGroupView.OnEnableListener {
  public final FlowGroupView flowGroup;
  public final TextView textView;
  public final View view;

  @Override
  public final void onEnableChanged(boolean selected) {
    if (!selected) {
      ToastUtils.showText(R.plurals.on_result_toast);
    } else { // 选中状态
      textView.setTextColor(flowGroup.getResources().getColor(flowGroup.selectedTextColor));
      textView.setBackgroundResource(flowGroup.selectedBackground);
      // A true tag sends the next click down the deselect path.
      view.setTag(true);
    }
  }

  public FlowSelectCallback(FlowGroupView flowGroup, TextView textView, View view) {
    this.flowGroup = flowGroup;
    this.textView = textView;
    this.view = view;
  }
}
