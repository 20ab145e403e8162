/*
 * Binds order records to rows that show the amount, the order number and the purchase time, and
 * gives each row's edit view an OrderRetrieveClickListener that holds this adapter and the row's
 * entity.
 */
package com.evvodex.vixs.main.adapter;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.OrderErrorEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util.DateTimeUtils;
import app.main.listener.OrderRetrieveClickListener;

public class UserRetrieveAdapter extends BaseQuickAdapter<OrderErrorEntity, BaseViewHolder> {

    public UserRetrieveAdapter() {
        super(R.layout.item_user_retrieve);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderErrorEntity retrieveEntity) {
        // A purchase time of 0 is shown as the fixed placeholder 00/00 00:00 instead of being
        // formatted. Symbol and amount are joined without a space, unlike the recharge rows.
        helper.setText(R.id.tv_retrieve_money, retrieveEntity.getSymbol() + retrieveEntity.getMoney_local())
                .setText(R.id.tvOrder, retrieveEntity.getOrder_no())
                .setText(R.id.tv_retrieve_time, retrieveEntity.getPurchase_Time() != 0 ? DateTimeUtils.formatDate(retrieveEntity.getPurchase_Time(), "dd/MM HH:mm") : "00/00 00:00");

        helper.getView(R.id.tvEdit).setOnClickListener(new OrderRetrieveClickListener(this, retrieveEntity));


    }

    public RetrieveListener retrieveListener;


    public interface RetrieveListener {

    }
}
