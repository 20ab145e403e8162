/*
 * Renders recharge offers as banner cards with the zhpan banner library, choosing a layout from
 * each item's card type. getViewType reads the card type from the backing list, and getLayoutId
 * maps type 2 to the VIP card layout and any other type to the monthly pack layout. bindData
 * repeats the same lookup to decide which views to fill. Both kinds of card cycle through four
 * colour themes based on the holder's layout position modulo 4. Each theme sets a background image
 * and a chain of text colours through ListenerDispatcher.applyHolderColor.
 */
package com.evvodex.vixs.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.math.BigDecimal;

public class RechargeVipAdapter extends BaseBannerAdapter<RechargeEntity> {

    /**
     * Every string and colour lookup in bindData goes through this context.
     */
    public final Context context;
    /**
     * The only constructor sets this to true, so the month card's set-up view is made visible on
     * every bind.
     */
    public final boolean alwaysShowTag;

    public RechargeVipAdapter(Context context) {
        this.context = context;
        alwaysShowTag = true;
    }

    @Override
    public final void bindData(BaseViewHolder holder, RechargeEntity item, int position) {
        // This is the same card type that getLayoutId was given for this position, so the branch
        // below matches the inflated layout.
        int layoutRes = getViewType(position);

        // The VIP card takes its title and intro from the nested vip_info object, which must be
        // non-null here.
        if (layoutRes == 2) {
            holder.setText(R.id.item_rv_recharge_vip_title, item.getVip_info().getVipTitle());
            holder.setText(R.id.item_rv_recharge_vip_desc, item.getVip_info().getVipIntro());

            // 为空用正常价格
            if (TextUtils.isEmpty(item.getStore_price())) {
                // When there is no store price, the symbol and local amount are joined with no
                // separator.
                holder.setText(R.id.item_rv_recharge_vip_period, item.getSymbol() + item.getMoney_local());
            } else {
                holder.setText(R.id.item_rv_recharge_vip_period, item.getStore_price());
            }

            // 标签
            holder.setText(R.id.item_rv_recharge_vip_tag_ll_desc, item.getMark());
            // GONE is used rather than INVISIBLE, so an empty mark takes no space on the card.
            holder.setVisibility(R.id.item_rv_recharge_vip_tag_ll_desc, TextUtils.isEmpty(item.getMark()) ? View.GONE : View.VISIBLE);


            // 设置图片和颜色
            int role = holder.getLayoutPosition() % 4;
            switch (role) {
                case 1:
                    holder.setBackgroundResource(R.id.llRoot, R.mipmap.icon_vip_card_bg1);
                    // The calls run innermost first. The title call receives the resolved theme
                    // colour, its return value becomes the colour argument of the desc call, and
                    // the desc call's return value becomes the period text colour.
                    holder.setTextColor(R.id.item_rv_recharge_vip_period, ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_desc,
                            ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_title, context.getResources().getColor(R.color.white), context, R.color.text_color1),
                            context, R.color.text_color2));
                    holder.setBackgroundResource(R.id.item_rv_recharge_vip_period, R.drawable.icon_vip_cr_bg1);
                    break;
                case 2:
                    holder.setBackgroundResource(R.id.llRoot, R.mipmap.icon_vip_card_bg2);
                    holder.setTextColor(R.id.item_rv_recharge_vip_period, ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_desc,
                            ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_title, context.getResources().getColor(R.color.color_81642C), context, R.color.vip_card2_desc), context, R.color.vip_card_price));
                    holder.setBackgroundResource(R.id.item_rv_recharge_vip_period, R.drawable.icon_vip_cr_bg2);
                    break;
                case 3:
                    holder.setBackgroundResource(R.id.llRoot, R.mipmap.icon_vip_card_bg3);
                    holder.setTextColor(R.id.item_rv_recharge_vip_period, ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_desc,
                            ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_title, context.getResources().getColor(R.color.color_2E4A4A), context, R.color.vip_card3_desc), context, R.color.vip_card_price));
                    holder.setBackgroundResource(R.id.item_rv_recharge_vip_period, R.drawable.icon_vip_cr_bg3);
                    break;
                default:
                    holder.setBackgroundResource(R.id.llRoot, R.mipmap.icon_vip_card_bg4);
                    holder.setTextColor(R.id.item_rv_recharge_vip_period, ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_desc,
                            ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_title, context.getResources().getColor(R.color.color_761A31), context, R.color.vip_card4_desc), context, R.color.text_color3));
                    holder.setBackgroundResource(R.id.item_rv_recharge_vip_period, R.drawable.icon_vip_cr_bg4);
                    break;
            }

        } else {
            // 倍增数量
            String string;
            // The percentage badge is shown only when the reward is non-empty and not "0".
            // Otherwise the badge is made INVISIBLE, which keeps its space so the card layout does
            // not shift.
            if (!TextUtils.isEmpty(item.getTotal_reward()) && !item.getTotal_reward().equals("0")) {
                holder.setVisibility(R.id.vip_month_tv_double, View.VISIBLE);

                int beadNum = NumberUtil.toInt(0, item.getCoin()); // 珠子数
                int rewards = NumberUtil.toInt(0, item.getTotal_reward());// 奖励

                BigDecimal coinBigDecimal = new BigDecimal(beadNum);
                BigDecimal giftBigDecimal = new BigDecimal(rewards);

                // The ratio is rounded half-up to two decimals and then scaled by 100, and a zero
                // coin count gives ZERO instead of dividing. For example, coin 1000 and reward 250
                // give 0.25, shown as "+25%", and the total below becomes "1250".
                BigDecimal result = beadNum == 0 ? BigDecimal.ZERO : giftBigDecimal.divide(coinBigDecimal, 2, BigDecimal.ROUND_HALF_UP);

                holder.setText(R.id.vip_month_tv_double, "+" + result.multiply(new BigDecimal(100)).intValue() + "%");
                string = String.valueOf(beadNum + rewards);
            } else {
                holder.setVisibility(R.id.vip_month_tv_double, View.INVISIBLE);
                // Without a reward, the coin string is shown unchanged as the total.
                string = item.getCoin();
            }

            // 数量
            holder.setText(R.id.item_rv_recharge_vip_month_tv_bang_num, string);
            // 明币数量
            holder.setText(R.id.item_rv_recharge_vip_month_tv_zh, String.format(context.getResources()
                    .getString(R.string.page_recharge_mingbi_num), item.getCoin()));
            // The coin count and the reward are each placed into their own format string, and the
            // unit captions follow in parentheses.
            holder.setText(R.id.item_rv_recharge_vip_month_tv_zh_unit, "(" + context.getResources().getString(R.string.lib_common_charge_bean) + ")");
            // 赠币
            holder.setText(R.id.item_rv_recharge_vip_month_tv_jl, String.format(context.getResources()
                    .getString(R.string.page_recharge_present_num), item.getTotal_reward()));
            holder.setText(R.id.item_rv_recharge_vip_month_tv_jl_unit, "(" + context.getResources().getString(R.string.lib_common_account_participate_text99) + ")");

            // 周期
            if (item.getVip_tag().equals("week")) {
                // The exact tags "week", "month" and "year" each pick a matching "was price"
                // string, formatted with an empty argument, plus a "/unit" suffix. Any other tag
                // blanks both texts and hides the suffix with GONE.
                holder.setText(R.id.item_rv_recharge_vip_month_tv_cr_sum, String.format(context.getResources().getString(R.string.page_recharge_discount_was_price), ""));
                holder.setText(R.id.item_rv_recharge_vip_month_tv_cr_type, "/" + context.getResources().getString(R.string.page_detail_vip_week_title));
                holder.setVisibility(R.id.item_rv_recharge_vip_month_tv_cr_type, View.VISIBLE);
            } else if (item.getVip_tag().equals("month")) {
                holder.setText(R.id.item_rv_recharge_vip_month_tv_cr_sum, String.format(context.getResources().getString(R.string.page_recharge_discount_was_price2), ""));
                holder.setText(R.id.item_rv_recharge_vip_month_tv_cr_type, "/" + context.getResources().getString(R.string.page_detail_vip_month_title));
                holder.setVisibility(R.id.item_rv_recharge_vip_month_tv_cr_type, View.VISIBLE);
            } else if (item.getVip_tag().equals("year")) {
                holder.setText(R.id.item_rv_recharge_vip_month_tv_cr_sum, String.format(context.getResources().getString(R.string.page_recharge_discount_was_price3), ""));
                holder.setText(R.id.item_rv_recharge_vip_month_tv_cr_type, "/" + context.getResources().getString(R.string.page_detail_vip_year_title));
                holder.setVisibility(R.id.item_rv_recharge_vip_month_tv_cr_type, View.VISIBLE);
            } else {
                holder.setText(R.id.item_rv_recharge_vip_month_tv_cr_sum, "");
                holder.setText(R.id.item_rv_recharge_vip_month_tv_cr_type, "");
                holder.setVisibility(R.id.item_rv_recharge_vip_month_tv_cr_type, View.GONE);
            }

            // set up
            holder.setVisibility(R.id.item_rv_recharge_vip_month_tv_set_up, alwaysShowTag ? View.VISIBLE : View.GONE);

            // 特价：
            // 为空用正常价格
            if (TextUtils.isEmpty(item.getStore_price())) {
                // This uses the same price fallback as the VIP card: symbol and local amount
                // joined with no separator.
                holder.setText(R.id.item_rv_recharge_vip_month_tv_special_price_num, item.getSymbol() + item.getMoney_local());
            } else {
                holder.setText(R.id.item_rv_recharge_vip_month_tv_special_price_num, item.getStore_price());
            }

            // 设置图片和颜色
            int role = holder.getLayoutPosition() % 4;
            // The theme is chosen the same way as on the VIP card, from the layout position modulo
            // 4, with remainder 0 going to the default case.
            switch (role) {
                case 1:
                    holder.setBackgroundResource(R.id.llRoot, R.mipmap.icon_vip_card_bg1);

                    // Seven nested calls run from bang_num out to special_price_num. The innermost
                    // call receives the resolved theme colour, and each later call receives the
                    // previous call's return value as its colour argument. The outermost result
                    // becomes the text colour of cr_type.
                    holder.setTextColor(R.id.item_rv_recharge_vip_month_tv_cr_type, ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_special_price_num,
                            ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_jl_unit,
                                    ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_jl,
                                            ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_zh_unit,
                                                    ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_zh,
                                                            ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_cr_sum,
                                                                    ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_bang_num,
                                                                            context.getResources().getColor(R.color.white), context, R.color.text_color1)
                                                                    , context, R.color.white)
                                                            , context, R.color.text_color1)
                                                    , context, R.color.white)
                                            , context, R.color.text_color1)
                                    , context, R.color.text_color2)
                            , context, R.color.text_color2));

                    // The set-up tag uses the theme's drawable, the same one that the VIP card
                    // puts behind its price.
                    holder.setBackgroundResource(R.id.item_rv_recharge_vip_month_tv_set_up, R.drawable.icon_vip_cr_bg1);
                    break;
                case 2:
                    holder.setBackgroundResource(R.id.llRoot, R.mipmap.icon_vip_card_bg2);
                    // Themes 2, 3 and 4 repeat the same seven-call chain and differ only in the
                    // background image, the colour resources and the set-up drawable.
                    holder.setTextColor(R.id.item_rv_recharge_vip_month_tv_cr_type, ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_special_price_num,
                            ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_jl_unit,
                                    ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_jl,
                                            ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_zh_unit,
                                                    ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_zh,
                                                            ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_cr_sum,
                                                                    ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_bang_num,
                                                                            context.getResources().getColor(R.color.color_81642C), context, R.color.vip_card2_desc)
                                                                    , context, R.color.color_81642C)
                                                            , context, R.color.vip_card2_desc)
                                                    , context, R.color.color_81642C)
                                            , context, R.color.vip_card2_desc)
                                    , context, R.color.vip_card_price)
                            , context, R.color.vip_card_price));

                    holder.setBackgroundResource(R.id.item_rv_recharge_vip_month_tv_set_up, R.drawable.icon_vip_cr_bg2);
                    break;
                case 3:
                    holder.setBackgroundResource(R.id.llRoot, R.mipmap.icon_vip_card_bg3);
                    holder.setTextColor(R.id.item_rv_recharge_vip_month_tv_cr_type, ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_special_price_num,
                            ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_jl_unit,
                                    ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_jl,
                                            ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_zh_unit,
                                                    ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_zh,
                                                            ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_cr_sum,
                                                                    ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_bang_num,
                                                                            context.getResources().getColor(R.color.color_2E4A4A), context, R.color.vip_card3_desc)
                                                                    , context, R.color.color_2E4A4A)
                                                            , context, R.color.vip_card3_desc)
                                                    , context, R.color.color_2E4A4A)
                                            , context, R.color.vip_card3_desc)
                                    , context, R.color.vip_card_price)
                            , context, R.color.vip_card_price));
                    holder.setBackgroundResource(R.id.item_rv_recharge_vip_month_tv_set_up, R.drawable.icon_vip_cr_bg3);
                    break;
                default:
                    holder.setBackgroundResource(R.id.llRoot, R.mipmap.icon_vip_card_bg4);
                    holder.setTextColor(R.id.item_rv_recharge_vip_month_tv_cr_type, ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_special_price_num,
                            ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_jl_unit,
                                    ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_jl,
                                            ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_zh_unit,
                                                    ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_zh,
                                                            ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_cr_sum,
                                                                    ListenerDispatcher.applyHolderColor(holder, R.id.item_rv_recharge_vip_month_tv_bang_num,
                                                                            context.getResources().getColor(R.color.color_761A31), context, R.color.vip_card4_desc)
                                                                    , context, R.color.color_761A31)
                                                            , context, R.color.vip_card4_desc)
                                                    , context, R.color.color_761A31)
                                            , context, R.color.vip_card4_desc)
                                    , context, R.color.text_color3)
                            , context, R.color.text_color3));
                    holder.setBackgroundResource(R.id.item_rv_recharge_vip_month_tv_set_up, R.drawable.icon_vip_cr_bg4);
                    break;
            }
        }
    }

    @Override
    public final int getLayoutId(int viewType) {
        // Only type 2 gets the VIP layout. Every other card type, including unknown ones, inflates
        // the monthly pack layout and is bound by the else branch of bindData.
        if (viewType == 2) {
            return R.layout.item_rv_recharge_vip;
        } else {
            return R.layout.item_rv_recharge_vip_month;
        }
    }

    @Override
    public final int getViewType(int position) {
        // The card type is read straight from the backing list, so position must be a valid index
        // into it.
        return this.mList.get(position).getCard_type();
    }

}
