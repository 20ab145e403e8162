/*
 * Binds CashOutListEntity.CashRecord items to withdrawal-history rows: the amount through the
 * cash_out_money_sign format, the withdrawal time, and the entity's own status text colored by its
 * status code. The status icon is wired to CashRecordFailClickListener, and the whole row to
 * CashRecordClickListener, which also receives the holder. CashOutListener declares
 * showError(String), and an instance is kept in the public listener field.
 */
package com.evvodex.vixs.contribute.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.CashOutListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import d.a0.AppUtils;

import app.contribute.adapter.click.CashRecordClickListener;
import app.contribute.adapter.click.CashRecordFailClickListener;
import app.util.DateTimeUtils;

public class CashOutListAdapter extends BaseQuickAdapter {

    public CashOutListener listener;

    public CashOutListAdapter() {
        super(R.layout.item_cash_out_record);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        CashOutListEntity.CashRecord entity = (CashOutListEntity.CashRecord) item;

        helper.setText(R.id.cash_amount, String.format(mContext.getResources().getString(R.string.cash_out_money_sign), entity.getCash_price()));
        // Cash time is treated as seconds: it is parsed with 0L as the fallback, multiplied by
        // 1000, and formatted as dd-MM-yyyy HH:mm.
        helper.setText(R.id.cash_withdraw_time, DateTimeUtils.formatDate(AppUtils.parseLong(entity.getCash_time(), 0L) * 1000L, "dd-MM-yyyy HH:mm"));

        int status = entity.getCash_status();
        TextView statusTv = helper.getView(R.id.cash_withdraw_status);
        ImageView statusIcon = helper.getView(R.id.cash_status_icon);
        statusTv.setText(entity.getCash_status_desc());
        // Padding is reset first because only the last branch adds a 20dp left inset. Without the
        // reset, a recycled row would keep that inset.
        statusTv.setPadding(0, 0, 0, 0);
        // Code 1 is blue, codes 0, 2 and 3 are red, and any other code, such as 4 or -1, is orange
        // with the tip icon shown.
        if (status == 1) {
            statusTv.setTextColor(mContext.getResources().getColor(R.color.blue_0079FF));
            statusIcon.setVisibility(View.GONE);
        } else if (status == 2 || status == 3 || status == 0) {
            statusTv.setTextColor(mContext.getResources().getColor(R.color.red_FF5E76));
            statusIcon.setVisibility(View.GONE);
        } else {
            statusTv.setPadding(AppUtils.dpToPx(20.0F), 0, AppUtils.dpToPx(0.0F), 0);
            statusTv.setTextColor(mContext.getResources().getColor(R.color.orange_F97C3C));
            statusIcon.setImageResource(R.mipmap.icon_tips_ff6503);
            statusIcon.setVisibility(View.VISIBLE);
        }

        helper.getView(R.id.cash_status_icon).setOnClickListener(new CashRecordFailClickListener(this, entity));
        helper.getView(R.id.cash_root_layout).setOnClickListener(new CashRecordClickListener(this, entity, helper));
    }

    public interface CashOutListener {
        void showError(String content);
    }
}
