/*
 * Binds recharge offers of several view types into a RecyclerView list through a multi-item
 * BaseQuickAdapter. convert reads the holder's view type and handles types 4, 6 and 7 inline,
 * hands 5 and 8 to bindPlainItem and hands 3 and 9 to bindCountdownItem; any other type is left
 * unbound. Every branch uses the public selectedPosition field to choose a highlighted or plain
 * background, and the coin cards show the gift-to-coin percentage from calculateBonusPercent. The
 * countdown path reads and writes end times through SPUtils and keeps one CountDownTimer per item
 * view, and when that timer finishes it removes entries from the adapter's own data.
 */
package com.evvodex.vixs.main.adapter;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.evvodex.vixs.utils.FontUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class RechargeAdapter extends BaseMultiItemQuickAdapter<RechargeEntity, BaseViewHolder> {

    /**
     * Each holder's layout position is compared with this value to choose the highlighted
     * drawable, so a value that matches no row leaves every row plain. A value of -2 makes every
     * branch highlight the rows whose is_recommend is "1" instead. Nothing here rebinds rows when
     * the field changes, so the caller has to trigger the refresh.
     */
    public int selectedPosition; //选择位置，-2 时按推荐项显示

    /**
     * 计算充值赠送的币，占充值币的百分比
     */
    public static int calculateBonusPercent(RechargeEntity item) {
        // An empty coin string returns 0 before any parsing or division happens.
        if (TextUtils.isEmpty(item.getCoin()) || TextUtils.isEmpty(item.getCoin())) {
            return 0;
        }

        // Both strings go through NumberUtil.toInt with 0 passed as its first argument.
        int coin = NumberUtil.toInt(0, item.getCoin());
        int gift = NumberUtil.toInt(0, item.getGift());
        // This guards the division below, because BigDecimal.divide by zero throws
        // ArithmeticException; a zero coin count gives 0 percent.
        if (coin == 0) {
            return 0;
        }

        BigDecimal coinBigDecimal = new BigDecimal(coin);
        BigDecimal giftBigDecimal = new BigDecimal(gift);

        // 计算百分比
        BigDecimal result = giftBigDecimal.divide(coinBigDecimal, 2, BigDecimal.ROUND_HALF_UP);

        // The quotient is rounded half-up to two decimals before it is scaled, so the result is a
        // whole percent. For example, gift 100 over coin 300 is 0.333, which rounds to 0.33 and
        // returns 33. Gift 75 over coin 500 is 0.15 and returns 15.
        return result.multiply(new BigDecimal(100)).intValue();
    }

    public RechargeAdapter(List<RechargeEntity> data) {
        super(data);
    }

    /**
     * This override only widens access, so that callers outside the adapter can register a layout
     * for each view type before holders are created.
     */
    @Override
    public void addItemType(int type, int layoutResId) {
        super.addItemType(type, layoutResId);
    }

    /**
     * Holders are recycled, so each branch writes its texts and background on every bind to keep
     * values from an earlier row from showing through.
     */
    @Override
    public final void convert(@NonNull BaseViewHolder helper, RechargeEntity item) {
        // View types that share a layout fall through to the same binder: 5 and 8 get the plain
        // coin card, and 3 and 9 get the countdown card.
        switch (helper.getItemViewType()) {
            case 5:    // 金币
            case 8: {
                bindPlainItem(helper, item);
                break;
            }
            case 3:     // 倒计时
            case 9: {
                bindCountdownItem(helper, item);
                break;
            }
            // This coin card's background depends only on selection, unlike bindPlainItem, which
            // also varies the background by mark.
            case 4:
                helper.setText(R.id.item_recharge_tv_buy_coin, item.getCoin())
                        .setText(R.id.item_recharge_tv_gift_coin, String.format(mContext.getResources().getString(R.string.page_recharge_gift_coin_price), item.getGift()))
                        .setText(R.id.item_recharge_tv_bonus_percent, "+" + calculateBonusPercent(item) + "%");

                // 为空用正常价格
                if (TextUtils.isEmpty(item.getStore_price())) {
                    // When there is no store price, the currency symbol and the local amount are
                    // joined with no separator, so "$" and "4.99" give "$4.99".
                    helper.setText(R.id.item_recharge_tv_period, item.getSymbol() + item.getMoney_local());
                } else {
                    helper.setText(R.id.item_recharge_tv_period, item.getStore_price());
                }

                // The selection test runs first and is overwritten when selectedPosition is -2, so
                // in that mode only the recommend flag counts.
                helper.setBackgroundRes(R.id.item_recharge_cl, selectedPosition == helper.getLayoutPosition() ? R.drawable.icon_cl1 : R.drawable.icon_cl);
                if (selectedPosition == -2) {
                    helper.setBackgroundRes(R.id.item_recharge_cl, "1".equals(item.getIs_recommend()) ? R.drawable.icon_cl1 : R.drawable.icon_cl);
                }
                break;
            // The VIP card takes its title and intro from the nested vip_info object, so that
            // object must be non-null for this type.
            case 7:      // vip
                helper.setText(R.id.recharge_tv_vip_title, item.getVip_info().getVipTitle())
                        .setText(R.id.recharge_tv_vip_des, item.getVip_info().getVipIntro());

                // 为空用正常价格
                if (TextUtils.isEmpty(item.getStore_price())) {
                    helper.setText(R.id.recharge_tv_vip_price, item.getSymbol() + item.getMoney_local());
                } else {
                    helper.setText(R.id.recharge_tv_vip_price, item.getStore_price());
                }

                // Only the exact tags "week", "month" and "year" get a "/unit" suffix with the
                // unit view shown. Any other tag clears the unit view, and setGone with false
                // hides it as GONE, so it takes no space.
                if (item.getVip_tag().equals("week")) {
                    helper.setText(R.id.recharge_tv_vip_unit, "/" + mContext.getResources().getString(R.string.page_detail_vip_week_title))
                            .setGone(R.id.recharge_tv_vip_unit, true);
                } else if (item.getVip_tag().equals("month")) {
                    helper.setText(R.id.recharge_tv_vip_unit, "/" + mContext.getResources().getString(R.string.page_detail_vip_month_title))
                            .setGone(R.id.recharge_tv_vip_unit, true);
                } else if (item.getVip_tag().equals("year")) {
                    helper.setText(R.id.recharge_tv_vip_unit, "/" + mContext.getResources().getString(R.string.page_detail_vip_year_title))
                            .setGone(R.id.recharge_tv_vip_unit, true);
                } else {
                    helper.setText(R.id.recharge_tv_vip_unit, "")
                            .setGone(R.id.recharge_tv_vip_unit, false);
                }

                helper.setBackgroundRes(R.id.recharge_cl_vip_content, selectedPosition == helper.getLayoutPosition() ? R.drawable.icon_cl1 : R.drawable.icon_cl);
                if (selectedPosition == -2) {
                    helper.setBackgroundRes(R.id.recharge_cl_vip_content, "1".equals(item.getIs_recommend()) ? R.drawable.icon_cl1 : R.drawable.icon_cl);
                }

                break;
            // The monthly pack card shows a combined total, a breakdown into coin and reward, a
            // billing period and a price.
            case 6:
                // 如果getTotal_reward为0，则忽略
                String string;
                // A reward of "0" counts as no reward. Otherwise the number shown is coin plus
                // reward, so coin "500" and reward "100" show "600".
                if (!TextUtils.isEmpty(item.getTotal_reward()) && !item.getTotal_reward().equals("0")) {
                    int beadNum = NumberUtil.toInt(0, item.getCoin()); // 珠子数
                    int rewards = NumberUtil.toInt(0, item.getTotal_reward());// 奖励
                    string = String.valueOf(beadNum + rewards);
                } else {
                    string = item.getCoin();
                }

                //自定义字体
                TextView vip_month_tv_num = helper.getView(R.id.vip_month_tv_num);
                // The typeface is created from the asset file again on every bind of this type.
                vip_month_tv_num.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "font/Poppins-Bold.ttf"));
                helper.setText(R.id.vip_month_tv_num, string)
                        .setText(R.id.vip_month_tv_set_up, item.getMark())
                        .setGone(R.id.vip_month_tv_set_up, !TextUtils.isEmpty(item.getMark()))
                        .setText(R.id.vip_month_tv_zh, item.getCoin())
                        .setText(R.id.vip_month_tv_zh_unit, "(" + mContext.getResources().getString(R.string.lib_common_charge_bean) + ")")
                        .setText(R.id.vip_month_tv_jl, item.getTotal_reward())
                        .setText(R.id.vip_month_tv_jl_unit, "(" + mContext.getResources().getString(R.string.lib_common_account_participate_text99) + ")");

                // Vertical translation, set 8 up
                helper.getView(R.id.vip_info).setTranslationY(-8);
                helper.getView(R.id.vip_month_tv_zh).setTranslationY(-8);
                helper.getView(R.id.vip_month_tv_zh_unit).setTranslationY(-8);

                // The period tag chooses one of three "was price" strings, each formatted with an
                // empty argument, along with the matching unit. Any other tag blanks both texts
                // and hides the unit view.
                if (item.getVip_tag().equals("week")) {
                    helper.setText(R.id.vip_month_tv_cr_sum, String.format(mContext.getResources().getString(R.string.page_recharge_discount_was_price), ""))
                            .setText(R.id.vip_month_tv_cr_type, "/" + mContext.getResources().getString(R.string.page_detail_vip_week_title))
                            .setGone(R.id.vip_month_tv_cr_type, true);
                } else if (item.getVip_tag().equals("month")) {
                    helper.setText(R.id.vip_month_tv_cr_sum, String.format(mContext.getResources().getString(R.string.page_recharge_discount_was_price2), ""))
                            .setText(R.id.vip_month_tv_cr_type, "/" + mContext.getResources().getString(R.string.page_detail_vip_month_title))
                            .setGone(R.id.vip_month_tv_cr_type, true);
                } else if (item.getVip_tag().equals("year")) {
                    helper.setText(R.id.vip_month_tv_cr_sum, String.format(mContext.getResources().getString(R.string.page_recharge_discount_was_price3), ""))
                            .setText(R.id.vip_month_tv_cr_type, "/" + mContext.getResources().getString(R.string.page_detail_vip_year_title))
                            .setGone(R.id.vip_month_tv_cr_type, true);
                } else {
                    helper.setText(R.id.vip_month_tv_cr_sum, "")
                            .setText(R.id.vip_month_tv_cr_type, "")
                            .setGone(R.id.vip_month_tv_cr_type, false);
                }

                // 价格
                if (TextUtils.isEmpty(item.getStore_price())) {
                    helper.setText(R.id.vip_month_tv_special_price, item.getSymbol() + item.getMoney_local());
                } else {
                    helper.setText(R.id.vip_month_tv_special_price, item.getStore_price());
                }

                helper.setBackgroundRes(R.id.vip_month_ll_bg, selectedPosition == helper.getLayoutPosition() ? R.drawable.icon_cl1 : R.drawable.icon_cl);
                if (selectedPosition == -2) {
                    helper.setBackgroundRes(R.id.vip_month_ll_bg, "1".equals(item.getIs_recommend()) ? R.drawable.icon_cl1 : R.drawable.icon_cl);
                }


                break;
            // Unlisted view types keep their inflated layout with no data bound.
            default:
                break;
        }
    }

    /**
     * Binds the plain coin card for types 5 and 8. The mark text is shown only when it is
     * non-empty. The mark also chooses between two drawable families: a selected row with a mark
     * gets icon_pr1_1, and an unselected row without a mark gets icon_pr.
     */
    public final void bindPlainItem(@NonNull BaseViewHolder helper, RechargeEntity item) {
        int bonusPercent = calculateBonusPercent(item);

        // 数量
        helper.setText(R.id.item_recharge_normal_tv_buy_coin, item.getCoin())
                .setText(R.id.item_recharge_normal_tv_gift_coin, String.format(mContext.getResources().getString(R.string.page_recharge_gift_coin_price), item.getGift()))
                .setText(R.id.item_recharge_normal_tv_bonus_percent, "+" + bonusPercent + "%")
                .setText(R.id.item_recharge_normal_tv_desc, item.getMark())
                .setGone(R.id.item_recharge_normal_tv_desc, !TextUtils.isEmpty(item.getMark()));

        // 为空用正常价格
        if (TextUtils.isEmpty(item.getStore_price())) {
            helper.setText(R.id.item_recharge_normal_tv_period, item.getSymbol() + item.getMoney_local());
        } else {
            helper.setText(R.id.item_recharge_normal_tv_period, item.getStore_price());
        }

        // 优先选定的item
        helper.setBackgroundRes(R.id.item_recharge_normal_cl,
                selectedPosition == helper.getLayoutPosition() ? (TextUtils.isEmpty(item.getMark()) ? R.drawable.icon_pr1 : R.drawable.icon_pr1_1)
                        : (TextUtils.isEmpty(item.getMark()) ? R.drawable.icon_pr : R.drawable.icon_pr_1));
        // In recommend mode this replaces the selection result: is_recommend "1" picks the
        // highlighted drawable from the same mark family, and any other value picks the plain one.
        if (selectedPosition == -2) {
            helper.setBackgroundRes(R.id.item_recharge_normal_cl, "1".equals(item.getIs_recommend()) ? (!TextUtils.isEmpty(item.getMark()) ? R.drawable.icon_pr1_1 : R.drawable.icon_pr1) : (!TextUtils.isEmpty(item.getMark()) ? R.drawable.icon_pr_1 : R.drawable.icon_pr));
        }
    }

    /**
     * Binds the countdown card for types 3 and 9. It sets the same texts as the plain card, then
     * starts a timer toward an end time kept in SPUtils, so a rebind resumes the same deadline
     * instead of starting a new one.
     */
    public final void bindCountdownItem(@NonNull BaseViewHolder helper, RechargeEntity item) {
        int bonusPercent = calculateBonusPercent(item);

        // 标签字体
        TextView itemRechargeCountdownTvDesc = helper.getView(R.id.item_recharge_countdown_tv_desc);
        itemRechargeCountdownTvDesc.setTypeface(FontUtils.loadTypeface(mContext, "font/D-DIN-PRO-600-SemiBold.otf"));

        // 数量
        helper.setText(R.id.item_recharge_countdown_tv_desc, item.getMark())
                .setGone(R.id.item_recharge_countdown_tv_desc, !TextUtils.isEmpty(item.getMark()))
                .setText(R.id.item_recharge_countdown_tv_buy_coin, item.getCoin())
                .setText(R.id.item_recharge_countdown_tv_gift_coin, String.format(mContext.getResources().getString(R.string.page_recharge_gift_coin_price), item.getGift()))
                .setText(R.id.item_recharge_countdown_tv_bonus_percent, "+" + bonusPercent + "%")
                .setText(R.id.item_recharge_countdown_tv_period, TextUtils.isEmpty(item.getStore_price()) ? (item.getSymbol() + item.getMoney_local()) : item.getStore_price());

        // 倒计时
        long endTs;
        // A retain value of 1 uses one key shared by every such item. Other items each get a key
        // made from "recharge_end_time" plus their id, so their deadlines run independently.
        if (item.getRetain() == 1) {
            // 挽回窗直接取sp中的配置
            endTs = SPUtils.getLong2("recharge_redeem_end_time", 0);
            // A missing (0) or past deadline is renewed to now plus 86,400,000 ms, which is 24
            // hours. The value is then read back so that endTs holds what was stored.
            if (endTs == 0 || System.currentTimeMillis() > endTs) {
                SPUtils.putLong(System.currentTimeMillis() + 24 * 60 * 60 * 1000, "recharge_redeem_end_time");
                endTs = SPUtils.getLong2("recharge_redeem_end_time", 0);
            }
        } else {
            // 正常充值界面以id与结束时间绑定
            endTs = SPUtils.getLong2("recharge_end_time" + item.getId(), 0);
            if (endTs == 0 || System.currentTimeMillis() > endTs) {
                SPUtils.putLong(System.currentTimeMillis() + 24 * 60 * 60 * 1000, "recharge_end_time" + item.getId());
                endTs = SPUtils.getLong2("recharge_end_time" + item.getId(), 0);
            }
        }
        //计算还有多久结束 （时间戳）
        long millis = endTs - System.currentTimeMillis();

        // A recycled item view may still carry the timer of the row it showed before. That timer
        // is cancelled here so that two timers never write to the same hour, minute and second
        // views.
        Object oldTimer = helper.itemView.getTag(R.id.item_recharge_countdown_tv_h);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }

        //开始倒计时
        final CountDownTimer mCountDownTimer = new CountDownTimer(millis, 1000) {
            // Splits the remaining time into zero-padded parts. For example, 3,725,400 ms is 3725
            // s, which gives hours 1, minutes 2 and seconds 5, shown as "01", "02" and "05". Parts
            // of 10 or more are printed without padding.
            @Override
            public void onTick(long millisUntilFinished) {
                //根据毫秒计算时分秒
                long totalSeconds = millisUntilFinished / 1000;

                //小时
                int hours = (int) (totalSeconds / 3600);

                //分钟
                int minutes = (int) ((totalSeconds % 3600) / 60);

                //秒
                int seconds = (int) (totalSeconds % 60);

                // 拼接文本（单位数要在前面拼一个0）
                String hoursString = (hours < 10 ? "0" + hours : hours + "");
                String minutesString = (minutes < 10 ? "0" + minutes : minutes + "");
                String secondsString = (seconds < 10 ? "0" + seconds : seconds + "");

                // 设置文本
                helper.setText(R.id.item_recharge_countdown_tv_h, hoursString)
                        .setText(R.id.item_recharge_countdown_tv_m, minutesString)
                        .setText(R.id.item_recharge_countdown_tv_s, secondsString);

            }

            // When any countdown ends, every entry whose card type is 3 is removed from the
            // adapter's whole list, not only the row that owned this timer.
            @Override
            public void onFinish() {
                // 倒序遍历，删除后不会跳过下一项
                for (int i = getData().size() - 1; i >= 0; i--) {
                    RechargeEntity digitalEntity = getItem(i);

                    if (digitalEntity.getCard_type() == 3) {
                        remove(i);
                    }
                }
            }
        };

        // 开始倒计时
        mCountDownTimer.start();
        // The timer is tagged on the item view after it starts, under the hour view's id, so the
        // next bind of this view can find it and cancel it.
        helper.itemView.setTag(R.id.item_recharge_countdown_tv_h, mCountDownTimer);

        // 优先选定的item
        helper.setBackgroundRes(R.id.item_recharge_countdown_cl, selectedPosition == helper.getLayoutPosition() ? R.drawable.icon_pr_t_il1 : R.drawable.icon_pr_t_il);
        if (selectedPosition == -2) {
            helper.setBackgroundRes(R.id.item_recharge_countdown_cl, "1".equals(item.getIs_recommend()) ? R.drawable.icon_pr_t_il1 : R.drawable.icon_pr_t_il);
        }
    }
}
