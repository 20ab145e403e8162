/*
 * Binds each past feedback entry into a list row: content, type name, submit time, and a status
 * label that depends on whether the entry has been answered. Answered entries get an
 * accent-coloured replied label, the vertical divider and, when present, the reply text. Other
 * entries get a grey not-replied label with the divider and reply hidden.
 */
package com.evvodex.vixs.main.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.main.entity.AgreeListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;

public class AdapterFeedbackHistory extends BaseQuickAdapter<AgreeListEntity, BaseViewHolder> {

    public AdapterFeedbackHistory() {
        super(R.layout.item_feedback_history);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, AgreeListEntity item) {
        // getAgreeTime is in seconds; multiplying by 1000L gives the milliseconds Date expects,
        // e.g. 1 becomes 1000, and the long literal keeps large times from overflowing int.
        helper.setText(R.id.tv_content, item.getContent())
                .setText(R.id.type, item.getAgreeTypeName())
                .setText(R.id.tv_date, DateUtil.DATE_FORMAT.format(new Date(item.getAgreeTime() * 1000l)));
        // Only status 1 counts as replied; any other value falls to the not-replied branch.
        if (item.getStatus() == 1) {
            BaseViewHolder statusHolder = helper.setText(R.id.tv_status, mContext.getResources().getString(R.string.replied));
            ListenerDispatcher.setTextColorRes(mContext, R.color.def_ffF48C10, statusHolder, R.id.tv_status)
                    .setGone(R.id.view_vertical, true);
            // An empty or null reply hides the reply view even for an answered entry.
            if (TextUtils.isEmpty(item.getResult())) {
                helper.setGone(R.id.tv_result, false);
            } else {
                helper.setGone(R.id.tv_result, true)
                        .setText(R.id.tv_result, item.getResult());
            }
        } else {
            BaseViewHolder statusHolder = helper.setText(R.id.tv_status, mContext.getResources().getString(R.string.reply_not));
            ListenerDispatcher.setTextColorRes(mContext, R.color.def_ff9598A8, statusHolder, R.id.tv_status)
                    .setGone(R.id.view_vertical, false);
            // Rows are recycled, so each branch sets the reply view's visibility explicitly rather
            // than relying on the last bind.
            helper.setGone(R.id.tv_result, false);
        }
    }
}
