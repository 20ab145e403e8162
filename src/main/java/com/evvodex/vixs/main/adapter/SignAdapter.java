/*
 * Binds the daily sign-in grid: each cell shows its reward, its day label and one of three looks
 * (claimed, current or not yet). The look is chosen by comparing the cell's layout position with
 * signPosition. signPosition and isTodaySignable are public fields set from outside, and changing
 * them does not refresh the list by itself.
 */
package com.evvodex.vixs.main.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.SignListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SignAdapter extends BaseQuickAdapter<SignListEntity.SignDataEntity, BaseViewHolder> {
    //已签到的天数 -1未签到
    public int signPosition = -1;
    /**
     * Only affects the cell at signPosition: true gives it the same look as claimed cells, and
     * false gives it the outlined already-taken look.
     */
    public boolean isTodaySignable = true;

    public SignAdapter() {
        super(R.layout.item_sign);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, SignListEntity.SignDataEntity item) {
        // A positive multiplier scales the coupon, e.g. coupon "10" with multiple 3 shows 30, and
        // in that case the coupon must be an integer string or parseInt throws. Otherwise the
        // coupon text is shown as it is.
        if (item.getSign_multiple() > 0) {
            int baseValue = Integer.parseInt(item.getSign_coupon());
            String desc = mContext.getResources().getString(R.string.sign_coin_desc);
            String formattedString = String.format(desc, String.valueOf(baseValue * item.getSign_multiple()));
            helper.setText(R.id.coinTxv, formattedString);
        } else {
            String desc = mContext.getResources().getString(R.string.sign_coin_desc);
            String formattedString = String.format(desc, item.getSign_coupon());
            helper.setText(R.id.coinTxv, formattedString);
        }
        helper.setText(R.id.view_09fb,
                String.format(mContext.getResources().getString(R.string.sign_bottom_tip), item.getSign_day()));
        // 设置自定义字体
        TextView coinTxv = helper.getView(R.id.coinTxv);
        coinTxv.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "font/D-DIN-PRO-800-ExtraBold.otf"));

        // The check mark is hidden first so a recycled cell drops it; only the claimed-style
        // branches show it again.
        helper.setVisible(R.id.view_048b, false);
        // With signPosition 3, cells 0 to 2 are claimed and cell 3 is current. At the default of
        // -1, every cell falls to the not-yet look.
        if (helper.getLayoutPosition() < signPosition) {
            //已领取奖励
            helper.setBackgroundRes(R.id.contentLayout, R.drawable.item_sign_white_bg)
                    .setTextColor(R.id.coinTxv, mContext.getResources().getColor(R.color.sign_adapter_color))
                    .setImageResource(R.id.imageView, R.mipmap.sign_general_sign)
                    .setVisible(R.id.view_048b, true);
        } else if (helper.getLayoutPosition() == signPosition) {
            //领取奖励
            if (isTodaySignable) {
                helper.setBackgroundRes(R.id.contentLayout, R.drawable.item_sign_white_bg)
                        .setTextColor(R.id.coinTxv, mContext.getResources().getColor(R.color.sign_adapter_color))
                        .setImageResource(R.id.imageView, R.mipmap.sign_general_sign)
                        .setVisible(R.id.view_048b, true);
            } else {
                //今日已领
                helper.setBackgroundRes(R.id.contentLayout, R.drawable.item_sign_white_bg_stroke)
                        .setTextColor(R.id.coinTxv, mContext.getResources().getColor(R.color.color_F4F7FF))
                        .setImageResource(R.id.imageView, R.mipmap.sign_general_coin);
            }
        } else {
            //未领取
            helper.setBackgroundRes(R.id.contentLayout, R.drawable.item_sign_white_bg)
                    .setTextColor(R.id.coinTxv, mContext.getResources().getColor(R.color.sign_adapter_color_2))
                    .setImageResource(R.id.imageView, R.mipmap.sign_general_coin);
        }
    }
}
