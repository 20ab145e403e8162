/*
 * Binds task reward history rows under month headers on top of RecordMonthAdapter. convert fills
 * the title, time and signed amount the same way as the recharge history. It then uses the task
 * status to decide whether an extra status line is shown and what it says.
 */
package com.evvodex.vixs.main.adapter;


import androidx.annotation.NonNull;

import com.evvodex.common.utils.DataUtils;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.RecordTaskEntity;
import com.evvodex.vixs.utils.AssetsUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RecordTaskAdapter extends RecordMonthAdapter<RecordTaskEntity.ListEntity> {

    public RecordTaskAdapter() {
        super(R.layout.item_task_record);
    }

    /**
     * The record tabs' list: each month's header (view type 0) before that month's rows (type 1).
     */
    public RecordTaskAdapter(List<MultiItemEntity> data) {
        super(R.layout.item_task_record, data);
    }

    @Override
    protected String monthText(Object month) {
        // The cast requires every header object to be a RecordTaskEntity.MonthEntity; any other
        // type throws ClassCastException.
        return ((RecordTaskEntity.MonthEntity) month).getMonth();
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, RecordTaskEntity.ListEntity item) {
        // 最外层标题
        helper.setText(R.id.item_rv_record_task_tv_title, item.getTitle());

        // 时间
        String dateString = item.getCreateTime();

        // If createTime does not parse, the value stays 0 and is still scaled by 1000 and
        // formatted.
        long timestamp = 0;
        try {
            timestamp = Long.parseLong(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        timestamp *= 1000;

        helper.setText(R.id.item_rv_record_task_tv_time, DatesUtils.formatDate(timestamp, "dd/MM/yyyy HH:mm"))
                .setTypeface(R.id.item_rv_record_task_tv_num, AssetsUtil.getDigitTypeface(mContext));
        // 收益
        if (item.getMoney().contains("+")) {
            helper.setText(R.id.item_rv_record_task_tv_num, "+" + DataUtils.stripDecimalZeros(item.getMoney()));
        } else {
            helper.setText(R.id.item_rv_record_task_tv_num, DataUtils.stripDecimalZeros(item.getMoney()));
        }

        // 根据状态值，设置附加信息显示
        switch (item.getStatus()) {
            // Every status case sets the line's visibility explicitly, because a recycled holder
            // may still show the status line of an earlier row. setVisible with false hides the
            // line as INVISIBLE, so it keeps its space.
            case 4:
                helper.setVisible(R.id.item_rv_record_task_tv_updata, true)
                        .setText(R.id.item_rv_record_task_tv_updata, mContext.getString(R.string.lib_common_invalid_task1));
                break;
            case 3:
                helper.setVisible(R.id.item_rv_record_task_tv_updata, true)
                        .setText(R.id.item_rv_record_task_tv_updata, mContext.getString(R.string.lib_common_prise_text10));
                break;
            // Status 1 shows an expiry only when expires is non-null and not "0". The value is
            // scaled by 1000 like createTime and placed into the expired-at format string.
            case 1:
                // 显示到期时间
                if (item.getExpires() != null && !item.getExpires().equals("0")) {
                    // An expiry that does not parse stays 0 and is still formatted and shown.
                    long expires = 0;
                    try {
                        expires = Long.parseLong(item.getExpires());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    helper.setVisible(R.id.item_rv_record_task_tv_updata, true)
                            .setText(R.id.item_rv_record_task_tv_updata, String.format(mContext.getResources().getString(R.string.page_detailresult_video_vip_expired), DatesUtils.formatDate(expires * 1000, "dd/MM/yyyy HH:mm")));
                } else {
                    helper.setVisible(R.id.item_rv_record_task_tv_updata, false);
                }
                break;
            // Any other status, 2 included, hides the line.
            default:
                helper.setVisible(R.id.item_rv_record_task_tv_updata, false);
                break;
        }
    }
}
