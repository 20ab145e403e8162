/*
 * Toggles a label's colors in a LabelFlowGroupView on each click, using the view's Boolean tag as
 * the selected state, then flips the tag and tracks the click.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.evvodex.vixs.contribute.activity.NovelInfoActivity;
import com.evvodex.vixs.widget.LabelFlowGroupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 标签组点击事件
 */
public final class LabelGroupClickListener implements View.OnClickListener {
  public final LabelFlowGroupView labelGroup;
  public final TextView textView;
  public final int position;

  @Override
  public final void onClick(View v) {
    Object tag = v.getTag();
    // The tag must be a Boolean set before the first click; a null tag throws on unboxing.
    boolean isSelected = (Boolean) tag;

    // false means the label is currently unselected, so this click selects it.
    if (!isSelected) {
      // 选中状态
      textView.setTextColor(labelGroup.getResources().getColor(
          labelGroup.selectedTextColor));
      textView.setBackgroundResource(labelGroup.selectedBackground);
    } else {
      // 取消选中
      textView.setTextColor(labelGroup.getResources().getColor(
          labelGroup.normalTextColor));
      textView.setBackgroundResource(labelGroup.normalBackground);
    }

    LabelFlowGroupView.OnFlowClickListener listener = labelGroup.flowClickListener;
    if (listener != null) {
      LabelFlowGroupView.OnFlowClickListener groupListener = (NovelInfoActivity.LabelGroupListener) listener;
    }

    // Flipping after restyling keeps tag and look in step, so the next click takes the other
    // branch.
    v.setTag(!isSelected); // 状态取反
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  // 构造函数注入依赖
  public LabelGroupClickListener(LabelFlowGroupView labelGroup, TextView textView, int position) {
    this.labelGroup = labelGroup;
    this.textView = textView;
    this.position = position;
  }
}
