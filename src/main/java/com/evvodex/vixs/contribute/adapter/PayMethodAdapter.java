/*
 * Binds PayMethodEntity.CashMethod items to payment-method chips showing the method name and a
 * logo, styled by the entity's selected flag. Taps on the root layout go to
 * PayMethodClickListener, which receives this adapter and the entity.
 */
package com.evvodex.vixs.contribute.adapter;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.PayMethodEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.contribute.adapter.click.PayMethodClickListener;

public class PayMethodAdapter extends BaseQuickAdapter {
    public PayMethodListener listener;

    public PayMethodAdapter() {
        super(R.layout.item_cash_pay_method);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        PayMethodEntity.CashMethod entity = (PayMethodEntity.CashMethod) item;
        helper.setText(R.id.pay_method_text, entity.getCash_name());
        // Selected chips use white text on the filled background, and the others use blue text on
        // bg_pay_method. Both branches set the text color and the background, so a recycled chip
        // does not keep its old style.
        if (entity.isSelected()) {
            helper.setTextColor(R.id.pay_method_text, mContext.getResources().getColor(R.color.white_ffffff));
            helper.setBackgroundRes(R.id.pay_method_root_layout, R.drawable.bg_circle_bantang_statusvip);
        } else {
            helper.setTextColor(R.id.pay_method_text, mContext.getResources().getColor(R.color.blue_0079FF));
            helper.setBackgroundRes(R.id.pay_method_root_layout, R.drawable.bg_pay_method);
        }
        // Account methods get the account_number icon, and all other methods get the
        // local-currency icon.
        helper.setImageResource(R.id.pay_method_logo, entity.isAccount() ? R.mipmap.account_number : R.mipmap.icon_local_currency);
        helper.getView(R.id.pay_method_root_layout).setOnClickListener(new PayMethodClickListener(this, entity));
    }

    public interface PayMethodListener {

    }
}
