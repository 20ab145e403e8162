/*
 * Binds recharge offers to list rows, drawing each item either as a coin package or as a VIP offer
 * in one shared layout by switching which of two containers is visible. The constructor loads two
 * purchase-record lists from stored JSON through parseRecords. convert fills each row and gives
 * both containers click listeners that hold this adapter and the bound entity. hideGiftHint is
 * read on every bind, so it must be set before rows are drawn to take effect.
 */
package com.evvodex.vixs.main.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.evvodex.common.widget.ShadowContainer;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import app.main.listener.RechargeClickListener;
import app.main.listener.RechargeItemClickListener;
import d.a0.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class UserRechargeAdapter extends BaseQuickAdapter<RechargeEntity, BaseViewHolder> {

    public List<PurchaseHistoryRecord> subscribeRecords;
    public List<PurchaseHistoryRecord> restoredRecords;
    public boolean hideGiftHint;

    public UserRechargeAdapter(int adapterLayout, boolean yearroundSubscriptionType) {
        super(adapterLayout);
        // Both lists are read from the same key
        subscribeRecords = parseRecords(AppUtils.getString("KEY_CHARGE_RECOARD_SUBS", ""));
        restoredRecords = parseRecords(AppUtils.getString("KEY_CHARGE_RECOARD_SUBS", ""));
    }

    /**
     * Returns null, not an empty list, when the string is empty or the JSON is malformed, so both
     * record fields may be null. The anonymous TypeToken subclass keeps the generic element type,
     * so Gson builds PurchaseHistoryRecord objects rather than untyped maps.
     */
    public final List<PurchaseHistoryRecord> parseRecords(String jsonData) {
        if (TextUtils.isEmpty(jsonData)) {
            return null;
        }

        try {
            return AppUtils.getGson().fromJson(jsonData, new TypeToken<ArrayList<PurchaseHistoryRecord>>() {
            }.getType());
        } catch (JsonSyntaxException exp) {
            exp.printStackTrace();
            return null;
        }

    }

    @Override
    public void convert(BaseViewHolder helper, RechargeEntity rechargeEntity) {

        ShadowContainer coinContaint = helper.getView(R.id.coinContaint);
        ShadowContainer vipContaint = helper.getView(R.id.vipContaint);

        // "0" marks a coin package, anything else a VIP item
        if ("0".equals(rechargeEntity.getIs_vip())) {
            // Both branches set visibility explicitly because recycled row views would otherwise
            // keep the previous item's state.
            coinContaint.setVisibility(View.VISIBLE);
            vipContaint.setVisibility(View.GONE);

            String coinStr = String.format(mContext.getResources().getString(R.string.rlv_coin), rechargeEntity.getCoin());
            SpannableString makeTextBold = new SpannableString(coinStr);
            // The span skips the coin digits plus one separator character, so it only styles the
            // right text if the formatted string starts with the number; for example, with coin
            // 500 and a result of "500 Coins", it covers indices 4 to 9, which is "Coins".
            makeTextBold.setSpan(new TextAppearanceSpan(mContext, R.style.GoogleIndex_Book_Value), (String.valueOf(rechargeEntity.getCoin()).length() + 1), coinStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tvCoin, makeTextBold);

            helper.setText(R.id.tvMoney, rechargeEntity.getSymbol() + " " + rechargeEntity.getMoney_local());

            TextView tvGift = (TextView) helper.getView(R.id.tv_gift);
            TextView ratioTv = (TextView) helper.getView(R.id.tv_discount);

            if ("1".equals(rechargeEntity.getIs_recommend())) {
                ratioTv.setTextColor(mContext.getResources().getColor(R.color.white));
                ratioTv.setBackgroundResource(R.drawable.bg_red_ff);
            } else {
                ratioTv.setTextColor(mContext.getResources().getColor(R.color.c_666666));
                ratioTv.setBackgroundResource(R.drawable.bg_ffd0_04);
            }

            int giftNum = AppUtils.parseInt(rechargeEntity.getGift(), 0);
            double ratio = giftNum / AppUtils.parseDouble(rechargeEntity.getCoin(), 0.0);

            // The gift label and the ratio badge are hidden or shown together.
            if (giftNum == 0 || hideGiftHint) {
                tvGift.setVisibility(View.GONE);
                ratioTv.setVisibility(View.GONE);
            } else {
                tvGift.setVisibility(View.VISIBLE);
                ratioTv.setVisibility(View.VISIBLE);

                tvGift.setText(String.format(mContext.getResources().getString(R.string.rlv_gift), giftNum + ""));
                ratioTv.setText(String.format(mContext.getResources().getString(R.string.rlv_discount), (int) (ratio * 100) + "%"));

            }


        } else {
            helper.setText(R.id.tv_vip_intro, rechargeEntity.getIntro());
            coinContaint.setVisibility(View.GONE);
            vipContaint.setVisibility(View.VISIBLE);

            if ("1".equals(rechargeEntity.getIs_recommend())) {
                helper.getView(R.id.tv_vip_recommend).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_vip_recommend).setVisibility(View.GONE);
            }

            helper.setText(R.id.tv_vip_money, rechargeEntity.getSymbol() + " " + rechargeEntity.getMoney_local());

            // VIP items must carry non-null vip info, because its equal-money value is read
            // unconditionally here.
            helper.setText(R.id.equal_money, (String.format(mContext.getResources().getString(R.string.discount_money), rechargeEntity.getSymbol() + rechargeEntity.getMoney_local(), rechargeEntity.getSymbol() + rechargeEntity.getVip_info().getVipEqualMoney())));
        }

        // Both containers get listeners on every bind, even the hidden one, so each handler always
        // refers to this row's current entity.
        coinContaint.setOnClickListener(new RechargeClickListener(this, rechargeEntity));
        vipContaint.setOnClickListener(new RechargeItemClickListener(this,rechargeEntity));
    }

    public interface RechargeListener {
        void onRechargeSelected(RechargeEntity rechargeEntity);
    }

    public RechargeListener rechargeListener;
}
