/*
 * Binds recharge packages into rows showing coin amount, price, gift coins and a gift percentage,
 * and highlights one row. The price uses store_price when present, else the symbol plus the local
 * amount. Which row is highlighted is decided on each bind from selectedPosition: while it holds
 * -2 the package with is_recommend "1" is highlighted, otherwise the row whose layout position
 * equals it. applySelectedStyle sets every colour, background and margin in both states, so a
 * recycled row never keeps the previous row's look.
 */
package com.evvodex.vixs.bookreader.adpter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

public class UnlockRechargeAdapter extends BaseQuickAdapter<RechargeEntity, BaseViewHolder> {

    /**
     * Public and read on every bind. -2 means no row has been chosen yet, and a new value only
     * restyles rows once they are rebound.
     */
    public int selectedPosition = -2; // 用于追踪当前选中的item position
    public boolean nightMode=false;

    public UnlockRechargeAdapter() {
        super(R.layout.item_recharge_product);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, RechargeEntity rechargeEntity) {

        holder.setText(R.id.item_recharge_product_type_des, rechargeEntity.getCoin());
        if (TextUtils.isEmpty(rechargeEntity.getStore_price())) {
            holder.setText(R.id.item_recharge_product_cost_des, rechargeEntity.getSymbol() + rechargeEntity.getMoney_local());
        } else {
            holder.setText(R.id.item_recharge_product_cost_des, rechargeEntity.getStore_price());
        }
        holder.setText(R.id.item_recharge_product_unlock_gift_des, String.format(mContext.getResources().getString(R.string.unlock_have_gift_coin), rechargeEntity.getGift()));

        StringBuilder builder = new StringBuilder();
        builder.append("+");

        // Both stay 0 when the coin text is empty, and NumberUtil.toInt is given 0 as its first
        // argument when parsing.
        int coins = 0;
        int discount = 0;
        if (!TextUtils.isEmpty(rechargeEntity.getCoin()) && !TextUtils.isEmpty(rechargeEntity.getCoin())) {
            coins = NumberUtil.toInt(0, rechargeEntity.getCoin());
            discount = NumberUtil.toInt(0, rechargeEntity.getGift());
        }
        double result = 0;
        // The coins check avoids BigDecimal division by zero, which would throw
        // ArithmeticException; the label then reads +0%. Gift over coins is rounded half up to two
        // places before scaling, so coin 500 and gift 75 give 0.15 and +15%, while 300 and 100
        // give 0.33 and +33%.
        if (coins != 0) {
            BigDecimal bigCoins = new BigDecimal(coins);
            BigDecimal bigDiscount = new BigDecimal(discount);
            result = bigDiscount.divide(bigCoins, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).intValue();
        }
        int finalResult = (int) result;
        builder.append(finalResult);
        builder.append("%");
        holder.setText(R.id.item_recharge_product_gift_discount, builder.toString());

        // Any value other than -2 stops the recommended flag from mattering, and a value that
        // matches no row leaves every row unselected.
        if (selectedPosition == -2) {
            applySelectedStyle(holder,  "1".equals(rechargeEntity.getIs_recommend()));
        } else {
            applySelectedStyle(holder, selectedPosition == holder.getLayoutPosition());
        }
    }

    public final void applySelectedStyle(BaseViewHolder holder, boolean isSelected) {
        // The params object is edited in place and handed back through setLayoutParams at the end,
        // so the new margins take effect.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.getView(R.id.item_recharge_product_cost_des).getLayoutParams();
        // Selected rows get 1.5dp left, right and bottom margins, against 0.5dp when not selected,
        // with a top margin of 0 in both. In each state nightMode swaps every drawable and text
        // colour.
        if (isSelected) {
            holder.getView(R.id.item_recharge_product_type_container).setBackgroundResource(nightMode? R.drawable.item_recharge_receive_coins_bg_selected_night : R.drawable.item_recharge_receive_coins_bg_selected);
            holder.setBackgroundRes(R.id.item_recharge_product_cost_des, nightMode? R.drawable.item_recharge_pay_bg_selected_night : R.drawable.item_recharge_pay_bg_selected);
            layoutParams.leftMargin = SizeUtil.dp2px(1.5f);
            layoutParams.rightMargin = SizeUtil.dp2px(1.5f);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = SizeUtil.dp2px(1.5f);
            holder.setTextColor(R.id.item_recharge_product_type_des, nightMode? mContext.getResources().getColor(R.color.fc_1b1b1c) : mContext.getResources().getColor(R.color.color_ff44db));
            holder.setTextColor(R.id.item_recharge_product_unlock_gift_des, nightMode? mContext.getResources().getColor(R.color.fc_1b1b1c) : mContext.getResources().getColor(R.color.white));
            holder.setTextColor(R.id.item_recharge_product_cost_des, nightMode? mContext.getResources().getColor(R.color.fc_1b1b1c) : mContext.getResources().getColor(R.color.white));

        } else {
            holder.getView(R.id.item_recharge_product_type_container).setBackgroundResource(nightMode? R.drawable.item_recharge_receive_coins_bg_night : R.drawable.item_recharge_receive_coins_bg);
            holder.setBackgroundRes(R.id.item_recharge_product_cost_des, nightMode? R.drawable.item_recharge_pay_bg_night : R.drawable.item_recharge_pay_bg);
            layoutParams.leftMargin = SizeUtil.dp2px(0.5f);
            layoutParams.rightMargin = SizeUtil.dp2px(0.5f);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = SizeUtil.dp2px(0.5f);
            holder.setTextColor(R.id.item_recharge_product_type_des, nightMode? mContext.getResources().getColor(R.color.fc_night_text) : mContext.getResources().getColor(R.color.fc_2c2c2e));
            holder.setTextColor(R.id.item_recharge_product_unlock_gift_des, nightMode? mContext.getResources().getColor(R.color.fc_595a5b) : mContext.getResources().getColor(R.color.fc_646464));
            holder.setTextColor(R.id.item_recharge_product_cost_des, nightMode? mContext.getResources().getColor(R.color.fc_night_text) : mContext.getResources().getColor(R.color.fc_646464));
        }

        holder.getView(R.id.item_recharge_product_cost_des).setLayoutParams(layoutParams);
    }
}
