/*
 * Binds each ad step of a TaskAdStepEntity list into an item_task_adstep row, showing the step's
 * bonus as "+" followed by the value and styling the action button by the step's hasDo state.
 */
package com.evvodex.vixs.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.TaskAdStepEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TaskStepAdapter extends BaseQuickAdapter<TaskAdStepEntity.ListDTO, BaseViewHolder> {


    public TaskStepAdapter() {
        super(R.layout.item_task_adstep);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, TaskAdStepEntity.ListDTO item) {

        helper.setText(R.id.tv_gold,"+" + item.getTaskBonus());
        // hasDo 1 shows a red button that takes no clicks. hasDo 2 uses the claim style and is the
        // only state that registers the button with the adapter's child-click listener. Any other
        // value shows a gray button whose text is label_ad_step formatted with the task count.
        if (item.getHasDo() == 1){
            helper.setText(R.id.btn_task_ad,mContext.getString(R.string.str_continue_reader))
                    .setTextColor(R.id.btn_task_ad,mContext.getColor(R.color.color_text_red))
                    .setBackgroundRes(R.id.btn_task_ad,R.drawable.task_unight_selector);
        }else if (item.getHasDo() == 2){
            helper.setText(R.id.btn_task_ad,mContext.getString(R.string.str_continue_reader))
                    .setTextColor(R.id.btn_task_ad,mContext.getColor(R.color.color_text_confirm))
                    .setBackgroundRes(R.id.btn_task_ad,R.drawable.task_claim_item_bg)
                    .addOnClickListener(R.id.btn_task_ad);
        }else {
            helper.setText(R.id.btn_task_ad,String.format(mContext.getString(R.string.label_ad_step), item.getTaskCount()))
                    .setTextColor(R.id.btn_task_ad, mContext.getColor(R.color.color_text_gray))
                    .setBackgroundColor(R.id.btn_task_ad,mContext.getColor(R.color.color_task_gray));

        }
    }
}
