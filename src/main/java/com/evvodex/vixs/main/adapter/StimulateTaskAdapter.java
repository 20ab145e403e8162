package com.evvodex.vixs.main.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.main.entity.TaskStimulateEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Numbered list of tasks. Each row's text and colours depend on whether the task is done.
 */
public class StimulateTaskAdapter extends BaseQuickAdapter<TaskStimulateEntity, BaseViewHolder> {

    public StimulateTaskAdapter() {
        super(2131493024);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskStimulateEntity t) {
        TaskStimulateEntity data = t;

        // Step numbers are 1-based, so position 0 shows "1".
        helper.setText(2131299239, helper.getLayoutPosition() + 1 + "");

        TextView state = helper.getView(2131299241);
        helper.setText(2131299243, data.getTaskName());

        if (data.isHasDo()) {
            state.setText(2131887216);
        } else {
            state.setText(2131887433);
        }

        // No connecting line after the last task
        if (helper.getLayoutPosition() == getData().size() - 1) {
            // Visibility is set both ways because holders are reused. Otherwise a former last row
            // would keep its line hidden.
            helper.setVisible(2131299240, false);
        } else {
            helper.setVisible(2131299240, true);
        }

        // The line, number and state colours all follow isHasDo and are set on every bind for the
        // same reuse reason.
        helper.setBackgroundRes(2131299240, data.isHasDo() ? 2131100122 : 2131100167);
        helper.setTextColor(2131299239, data.isHasDo() ? mContext.getColor(2131100185) : mContext.getColor(2131100122));
        helper.setBackgroundRes(2131299239, data.isHasDo() ? 2131231116 : 2131231115);

        helper.setTextColor(2131299241, data.isHasDo() ? mContext.getColor(2131100122) : mContext.getColor(2131099927));
    }
}
