package com.evvodex.vixs.widget;

import android.view.View;
import android.widget.TextView;

/**
 * Click on one chip of a FlowGroupView: the chip's Boolean tag holds its selected state; the
 * group's flow listener gets the chip's position and new state and may refuse it, and the chip
 * takes the selected or normal style of the group accordingly.
 */
public final class LabelClickListener implements View.OnClickListener {

    public final FlowGroupView flowGroup;
    public final TextView textView;
    public final int position;

    public LabelClickListener(FlowGroupView flowGroup, TextView textView, int position) {
        this.flowGroup = flowGroup;
        this.textView = textView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        boolean selected = !Boolean.TRUE.equals(v.getTag());
        FlowGroupView.OnEnableListener apply = enable -> {
            textView.setTag(enable);
            textView.setTextColor(flowGroup.getResources().getColor(enable ? flowGroup.selectedTextColor : flowGroup.normalTextColor));
            textView.setBackgroundResource(enable ? flowGroup.selectedBackground : flowGroup.normalBackground);
        };
        if (flowGroup.flowClickListener != null) {
            flowGroup.flowClickListener.onFlowClick(position, selected, apply);
        } else {
            apply.onEnableChanged(selected);
        }
    }
}
