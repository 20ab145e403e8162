/*
 * Binds recharge history rows under month headers by extending RecordMonthAdapter with a month
 * label and a row binder. monthText gives each header its text, and convert fills a row's time,
 * title and signed amount.
 */
package com.evvodex.vixs.main.adapter;


import androidx.annotation.NonNull;

import com.evvodex.common.utils.DataUtils;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.RecordRechargeEntity;
import com.evvodex.vixs.utils.AssetsUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RecordRechargeAdapter extends RecordMonthAdapter<RecordRechargeEntity.ListEntity> {

    public RecordRechargeAdapter() {
        super(R.layout.item_recharge_record);
    }

    /**
     * The record tabs' list: each month's header (view type 0) before that month's rows (type 1).
     */
    public RecordRechargeAdapter(List<MultiItemEntity> data) {
        super(R.layout.item_recharge_record, data);
    }

    @Override
    protected String monthText(Object month) {
        // The cast requires every header object to be a RecordRechargeEntity.MonthEntity; any
        // other type throws ClassCastException.
        return ((RecordRechargeEntity.MonthEntity) month).getMonth();
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, RecordRechargeEntity.ListEntity item) {

        String dateString = item.getCreateTime();

        // If createTime does not parse, the value stays 0 and is still scaled and formatted; the
        // row is not skipped.
        long timestamp = 0;
        try {
            timestamp = Long.parseLong(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The value is scaled by 1000 before it reaches DatesUtils.formatDate, so 1700000000
        // becomes 1700000000000.
        timestamp *= 1000;

        // 最外层时间
        helper.setText(R.id.item_rv_record_task_tv_time, DatesUtils.formatDate(timestamp, "dd/MM/yyyy HH:mm"))
                .setTypeface(R.id.item_rv_record_task_tv_num, AssetsUtil.getDigitTypeface(mContext))
                .setText(R.id.item_rv_record_task_tv_title, item.getTitle());	// 内层标题

        // When money contains "+", a "+" is put in front of stripDecimalZeros's output. Other values
        // are shown as that method returns them.
        if (item.getMoney().contains("+")) {
            helper.setText(R.id.item_rv_record_task_tv_num, "+" + DataUtils.stripDecimalZeros(item.getMoney()));
        } else {
            helper.setText(R.id.item_rv_record_task_tv_num, DataUtils.stripDecimalZeros(item.getMoney()));
        }
    }
}
