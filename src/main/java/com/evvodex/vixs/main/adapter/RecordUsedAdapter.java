/*
 * Shows a month-grouped list of spending records, with one header per month and one row per
 * record. monthText gives a header's label, which is the month key of a
 * RecordUsedEntity.MonthEntity. convert fills a row with the book name, the chapter name, the
 * creation time and the coin and coupon spend added together.
 */
package com.evvodex.vixs.main.adapter;


import androidx.annotation.NonNull;

import com.evvodex.common.utils.DataUtils;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.RecordUsedEntity;
import com.evvodex.vixs.utils.AssetsUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RecordUsedAdapter extends RecordMonthAdapter<RecordUsedEntity.ListEntity> {

    public RecordUsedAdapter() {
        super(R.layout.item_recode_used);
    }

    /**
     * The record tabs' list: each month's header (view type 0) before that month's rows (type 1).
     */
    public RecordUsedAdapter(List<MultiItemEntity> data) {
        super(R.layout.item_recode_used, data);
    }

    @Override
    protected String monthText(Object month) {
        // Header objects must be RecordUsedEntity.MonthEntity, or this cast throws
        // ClassCastException.
        return ((RecordUsedEntity.MonthEntity) month).getMonthKey();
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, RecordUsedEntity.ListEntity walletInfo) {
        long time;
        try {
            // createTime is multiplied by 1000 below, so it is read as seconds. A null or
            // non-numeric value falls back to 0 instead of failing the bind.
            time = Long.parseLong(walletInfo.getCreateTime());
        } catch (Exception e) {
            e.printStackTrace();
            time = 0L;
        }
        baseViewHolder
                .setText(R.id.tv_book_name, walletInfo.getBookName())
                .setText(R.id.tv_dt, DatesUtils.formatDate(time * 1000, "dd/MM/yyyy HH:mm"))
                .setTypeface(R.id.tv_monery, AssetsUtil.getDigitTypeface(mContext))
                .setText(R.id.tv_chapter_order, walletInfo.getSectionName());

        double reduce = NumberUtil.parseDouble(walletInfo.getExpendCoin());
        double add = NumberUtil.parseDouble(walletInfo.getExpendCoupon());

        // Coin and coupon amounts are added, e.g. 3 coins and 2 coupons give 5.0. Only a positive
        // total gets a plus sign, and a negative one keeps the minus from its own text.
        double amount = add + reduce;
        if (amount > 0) {
            baseViewHolder.setText(R.id.tv_monery, "+" + DataUtils.stripDecimalZeros("" + amount));
        } else {
            baseViewHolder.setText(R.id.tv_monery, "" + DataUtils.stripDecimalZeros("" + amount));
        }

    }
}
