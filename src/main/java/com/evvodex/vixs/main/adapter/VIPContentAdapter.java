/*
 * Fills one card of a banner of VIP or recharge offers from a RechargeEntity. Each card shows the
 * coin and reward text, a bonus percentage, a description for the period with the total amount
 * highlighted, the price, a background chosen by the card's layout position, and colours that
 * depend on whether the user already has VIP. bindData first works out the amount to display, then
 * passes it to highlightText, which styles that amount in place inside the final string. Every
 * card uses the item_card_vip_coin layout.
 */
package com.evvodex.vixs.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.evvodex.vixs.utils.FontUtils;
import com.evvodex.vixs.widget.spannable.CustomTypefaceSpan;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.math.BigDecimal;

public class VIPContentAdapter extends BaseBannerAdapter<RechargeEntity> {

    public final Context context;

    public VIPContentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void bindData(BaseViewHolder holder, RechargeEntity data, int position) {

        String have;
        // A bonus exists only when total_reward is non-empty and not the literal string "0"; a
        // null reward counts as no bonus.
        boolean hasBonus = !TextUtils.isEmpty(data.getTotal_reward()) && !data.getTotal_reward().equals("0");

        if (hasBonus) {
            setInVisibility(holder, false);

            Typeface typeface = FontUtils.loadTypeface(context, "font/D-DIN-PRO-700-Bold.otf");
            ((TextView) holder.findViewById(R.id.rrc_rec_item_bonus)).setTypeface(typeface);

            int coin = NumberUtil.parseInt(0, data.getCoin());
            int total_reward = NumberUtil.parseInt(0, data.getTotal_reward());

            BigDecimal coinValue = new BigDecimal(coin);
            BigDecimal rewardValue = new BigDecimal(total_reward);
            // The percentage is reward divided by coin, rounded half-up to two decimals, then
            // multiplied by 100. For example, coin 1000 and reward 333 give 0.333, which rounds to
            // 0.33 and shows as "+33%". The coin == 0 check gives 0 instead of letting BigDecimal
            // throw on division by zero.
            int per = coin == 0 ? 0 : rewardValue.divide(coinValue, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).intValue();
            holder.setText(R.id.rrc_rec_item_bonus, "+" + per + "%");

            // With a bonus, the highlighted amount is the sum, so coin 1000 plus reward 250 shows
            // 1250. Without a bonus, it is the coin string exactly as given.
            have = String.valueOf(coin + total_reward);
        } else {

            // INVISIBLE, rather than GONE, keeps the bonus badge's space in the layout.
            setInVisibility(holder, true);
            have = data.getCoin();

        }

        ((TextView) holder.findViewById(R.id.rrc_rec_item_bonus)).setTypeface(Typeface.createFromAsset(context.getAssets(), "font/Poppins-Bold.ttf"));

        holder.setText(R.id.rrc_rec_item_coins, data.getCoin());
        holder.setText(R.id.rrc_rec_item_gift, data.getTotal_reward());

        // The vip tag picks the description template and the period suffix. Week, month and year
        // each format their own description with the amount, while any other tag shows the amount
        // alone and clears both suffix views.
        if (data.getVip_tag().equals("week")) {

            highlightText((TextView) holder.findViewById(R.id.rrc_rec_item_supercoins), String.format(context.getResources().getString(R.string.str_discription_week), have), have);
            holder.setText(R.id.tv_placeholder, "/ " + context.getResources().getString(R.string.str_week));
            holder.setText(R.id.rrc_rec_item_time, "/" + context.getResources().getString(R.string.str_week));

        } else if (data.getVip_tag().equals("month")) {

            highlightText((TextView) holder.findViewById(R.id.rrc_rec_item_supercoins), String.format(context.getResources().getString(R.string.str_discription_month), have), have);
            holder.setText(R.id.tv_placeholder, "/ " + context.getResources().getString(R.string.str_month));
            holder.setText(R.id.rrc_rec_item_time, "/" + context.getResources().getString(R.string.str_month));


        } else if (data.getVip_tag().equals("year")) {

            highlightText((TextView) holder.findViewById(R.id.rrc_rec_item_supercoins), String.format(context.getResources().getString(R.string.str_discription_year), have), have);
            holder.setText(R.id.tv_placeholder, "/ " + context.getResources().getString(R.string.str_year));
            holder.setText(R.id.rrc_rec_item_time, "/" + context.getResources().getString(R.string.str_year));


        } else {

            highlightText((TextView) holder.findViewById(R.id.rrc_rec_item_supercoins), have, have);
            holder.setText(R.id.tv_placeholder, "");
            holder.setText(R.id.rrc_rec_item_time, "");

        }


        // An empty store price falls back to the currency symbol joined to the local amount, so a
        // symbol "$" and an amount "4.99" give "$4.99".
        if (TextUtils.isEmpty(data.getStore_price())) {

            holder.setText(R.id.rrc_rec_item_money, data.getSymbol() + data.getMoney_local());
        } else {

            holder.setText(R.id.rrc_rec_item_money, data.getStore_price());

        }


        // Backgrounds follow the holder's layout position, not the vip tag. Positions 0 to 3 map
        // to week, month, year and perpetual artwork; any later position sets neither background
        // here.
        switch (holder.getLayoutPosition()) {
            case 0:
                holder.setBackgroundResource(R.id.rrc_rec_item_val, R.mipmap.ic_vip_item_week);
                holder.setBackgroundResource(R.id.iv_recharge_bg, R.drawable.ic_recharge_bg_1);
                break;
            case 1:
                holder.setBackgroundResource(R.id.rrc_rec_item_val, R.mipmap.ic_vip_item_month);
                holder.setBackgroundResource(R.id.iv_recharge_bg, R.drawable.ic_recharge_bg_2);
                break;
            case 2:
                holder.setBackgroundResource(R.id.rrc_rec_item_val, R.mipmap.ic_vip_item_year);
                holder.setBackgroundResource(R.id.iv_recharge_bg, R.drawable.ic_recharge_bg_3);
                break;
            case 3:
                holder.setBackgroundResource(R.id.rrc_rec_item_val, R.mipmap.ic_vip_item_perpetual);
                holder.setBackgroundResource(R.id.iv_recharge_bg, R.drawable.ic_recharge_bg_4);
                break;

        }
        // A has_vip of 1 shows the continue label. In both branches,
        // ListenerDispatcher.applyHolderColor receives the money view and either the orange or the
        // confirm colour, and its return value becomes the colour of the time suffix.
        if (data.getHas_vip() == 1) {

            holder.setVisibility(R.id.tv_vip_continue, View.VISIBLE);
            holder.setTextColor(R.id.rrc_rec_item_time, ListenerDispatcher.applyHolderColor(holder, R.id.rrc_rec_item_money, context.getResources().getColor(R.color.color_text_orange), context, R.color.color_text_orange));

        } else {

            holder.setVisibility(R.id.tv_vip_continue, View.GONE);
            holder.setTextColor(R.id.rrc_rec_item_time, ListenerDispatcher.applyHolderColor(holder, R.id.rrc_rec_item_money, context.getResources().getColor(R.color.color_text_confirm), context, R.color.color_text_confirm));


        }
    }

    private void setInVisibility(BaseViewHolder holder, boolean visibility) {
        if (visibility) {

            holder.setVisibility(R.id.rrc_rec_item_bonus, View.INVISIBLE);

        } else {

            holder.setVisibility(R.id.rrc_rec_item_bonus, View.VISIBLE);

        }
    }

    /**
     * The text goes through String.format once more with value. The first occurrence of value in
     * the result then gets four spans over the same range: the price colour, bold style, an
     * absolute size taken from sp_20 in pixels, and the Poppins bold asset typeface. The spans are
     * exclusive at both ends, so text inserted at their edges does not take the styling.
     */
    public final void highlightText(TextView tv, String text, String value) {
        String fullText = String.format(text, value);
        SpannableString spannableString = new SpannableString(fullText);

        int start = spannableString.toString().indexOf(value);


        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_text_price));
        spannableString.setSpan(colorSpan, start, start + value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, start, start + value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        int textSize = (int) context.getResources().getDimension(R.dimen.sp_20);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize, false);
        spannableString.setSpan(sizeSpan, start, start + value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        Typeface boldTypeface = Typeface.createFromAsset(context.getAssets(), "font/Poppins-Bold.ttf");
        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan(boldTypeface);
        spannableString.setSpan(customTypefaceSpan, start, start + value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(spannableString);
    }


    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.item_card_vip_coin;
    }
}
