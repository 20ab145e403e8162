/*
 * Draws a numbered checklist of tasks, each row showing its 1-based number, its name and a done or
 * not-done label. isHasDo chooses the colors and backgrounds of the number badge, the connecting
 * line and the label. The last row hides its line.
 */
package com.evvodex.vixs.main.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.TaskStimulateEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StimulateTaskAdapter extends BaseQuickAdapter<TaskStimulateEntity, BaseViewHolder> {

    public StimulateTaskAdapter() {
        super(R.layout.stimulate_task_adapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskStimulateEntity t) {
        TaskStimulateEntity data = t;

        // The number is position + 1 as text, so position 0 shows "1"; the ints add before the
        // empty string makes it text.
        helper.setText(R.id.view_0ba7, helper.getLayoutPosition() + 1 + "");

        TextView state = helper.getView(R.id.state);
        helper.setText(R.id.view_0bab, data.getTaskName());

        // Each choice below is made for both the done and not-done states, because a recycled row
        // keeps whatever styling the previous item gave it.
        if (data.isHasDo()) {
            state.setText(R.string.state);
        } else {
            state.setText(R.string.state_2);
        }

        // No connecting line after the last task
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setVisible(R.id.view_0ba8, false);
        } else {
            helper.setVisible(R.id.view_0ba8, true);
        }

        helper.setBackgroundRes(R.id.view_0ba8, data.isHasDo() ? R.color.notification_task_dialog_color : R.color.stimulate_task_adapter_color_2);
        helper.setTextColor(R.id.view_0ba7, data.isHasDo() ? mContext.getColor(R.color.unlock_view_color_14) : mContext.getColor(R.color.notification_task_dialog_color));
        helper.setBackgroundRes(R.id.view_0ba7, data.isHasDo() ? R.drawable.bg_stimulate_task_adapter_2 : R.drawable.bg_stimulate_task_adapter);

        helper.setTextColor(R.id.state, data.isHasDo() ? mContext.getColor(R.color.notification_task_dialog_color) : mContext.getColor(R.color.stimulate_task_adapter_color));
    }
}
