/*
 * Binds recharge offers into a banner carousel and draws each item with one of two layouts, chosen
 * by its card_type. Type 2 cards show a VIP plan with its title, intro, price and billing period;
 * all other cards show a coin pack with base coins, bonus, total and bonus percentage. Both kinds
 * take background and text colours from one of four schemes, picked by the holder's layout
 * position modulo 4, and fade slightly while dimmed is set. The host sets selectedEntity,
 * countDownEndTime, dimmed and unlockCall before a rebind; for the selected VIP card, bindData
 * runs one shared CountDownTimer and reports its end through unlockCall.
 */
package com.evvodex.vixs.bookreader.refactor.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvodex.common.utils.convert.NumberUtil
import com.evvodex.vixs.R
import com.evvodex.vixs.author.activity.ListenerDispatcher
import com.evvodex.vixs.main.entity.RechargeEntity
import com.evvodex.vixs.utils.AssetsUtil
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import util.ScrollMath
import java.math.BigDecimal

/**
 * Adapter state is read only during bindData, so a change to any of the public fields below shows
 * up only on cards that get bound again afterwards.
 */
@SuppressLint("MissingInflatedId")
class UnlockVipBannerAdapter(val context: Context) :
    BaseBannerAdapter<RechargeEntity>() {
    /**
     * The VIP card whose id equals this entity's id is treated as selected: it shows the countdown
     * block and the mark in its background style. Matching uses id only, so a different instance
     * with the same id still counts as selected, and null selects no card.
     */
    var selectedEntity: RechargeEntity? = null
    /**
     * Absolute end moment, compared directly with System.currentTimeMillis(), so it must be epoch
     * milliseconds. Null, or a moment already past, makes the selected card report the end at once
     * instead of counting down.
     */
    var countDownEndTime: Long? = null
    /**
     * When true, the main container of each card is drawn at alpha 0.9 instead of 1.0. The VIP
     * card applies this to cl_parent and the coin card to tv_buy_now.
     */
    var dimmed: Boolean = false
    /**
     * Receives onCountdownFinished for the selected VIP card. When it is null, the end of the
     * countdown passes silently.
     */
    var unlockCall: UnlockVipBannerCall? = null

    /**
     * A single timer shared by the whole adapter, not one per holder. Each bind of a selected VIP
     * card cancels the previous timer before it creates a new one, so no more than one timer
     * started here keeps running.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * The item's card_type is used directly as the view type, and bindData calls this again to
     * choose its branch. That keeps the layout and the binding code for a position in step.
     */
    override fun getViewType(position: Int): Int {
        return mList[position].card_type
    }

    /**
     * Only view type 2 gets the VIP layout; every other value, including unknown ones, falls back
     * to the coin-pack layout, which bindData's else branch fills.
     */
    override fun getLayoutId(viewType: Int): Int {
        if (viewType == 2) {
            return R.layout.unlock_vip_banner_adapter
        }
        return R.layout.rack_menu_click_listener
    }

    /**
     * Fills one holder according to its view type. Both branches set every view they touch on each
     * call, whether it is shown or hidden, so a recycled holder keeps no text or visibility from
     * the item it showed before.
     */
    @SuppressLint("SetTextI18n")
    override fun bindData(
        holder: BaseViewHolder<RechargeEntity>,
        data: RechargeEntity,
        position: Int
    ) {
        // Recomputed from the data rather than taken from the holder. It must agree with
        // getViewType so the ids looked up below exist in the inflated layout.
        val itemViewType = getViewType(position)
        val context = this.context

        if (itemViewType == 2) {
            holder.setText(R.id.tv_title, data.vip_info.vipTitle)
            holder.setText(R.id.tv_desc, data.vip_info.vipIntro)

            // The mark view is given its typeface on every bind. tv_mark_bg is not given it here.
            val markTextView = holder.findViewById<TextView>(R.id.tv_mark)
            markTextView.typeface = AssetsUtil.getDINMediumTypeface(context)

            // store_price is used when present; otherwise the price is built from the symbol, a
            // space and the local amount, e.g. symbol "$" and money_local "4.99" give "$ 4.99".
            if (TextUtils.isEmpty(data.store_price)) {
                holder.setText(R.id.tv_price_local, data.symbol + " " + data.money_local)
            } else {
                holder.setText(R.id.tv_price_local, data.store_price)
            }

            // vip_tag picks the period suffix: "week", "month" and "year" each add "/" plus their
            // own string resource. Any other tag, including null, clears the unit and collapses it
            // with GONE so it takes no space beside the price.
            if (data.vip_tag == "week") {
                holder.setText(
                    R.id.tv_price_unit,
                    "/" + context.getResources().getString(R.string.bind_data_text)
                )
                holder.setVisibility(R.id.tv_price_unit, View.VISIBLE)
            } else if (data.vip_tag == "month") {
                holder.setText(
                    R.id.tv_price_unit,
                    "/" + context.getResources().getString(R.string.bind_data_text_4)
                )
                holder.setVisibility(R.id.tv_price_unit, View.VISIBLE)
            } else if (data.vip_tag == "year") {
                holder.setText(
                    R.id.tv_price_unit,
                    "/" + context.getResources().getString(R.string.bind_data_text_2)
                )
                holder.setVisibility(R.id.tv_price_unit, View.VISIBLE)
            } else {
                holder.setText(R.id.tv_price_unit, "")
                holder.setVisibility(R.id.tv_price_unit, View.GONE)
            }

            // The card style cycles through four colour schemes by position
            when (holder.getLayoutPosition() % 4) {
                // Layout positions 1, 5, 9 and so on use the second scheme; the else branch takes
                // positions 0, 4, 8.
                1 -> {
                    holder.setBackgroundResource(
                        R.id.cl_parent,
                        R.mipmap.ic_unlock_vip_banner_adapter_2
                    )
                    // The nested applyHolderColor calls run innermost first: tv_title, then
                    // tv_desc, then tv_price_local. Each call gets the int returned by the call
                    // inside it, and the outermost result becomes tv_price_unit's colour. Only the
                    // innermost call starts from a colour resolved here with getColor.
                    holder.setTextColor(
                        R.id.tv_price_unit,
                        ListenerDispatcher.applyHolderColor(
                            holder, R.id.tv_price_local,
                            ListenerDispatcher.applyHolderColor(
                                holder, R.id.tv_desc,
                                ListenerDispatcher.applyHolderColor(
                                    holder, R.id.tv_title,
                                    context.resources.getColor(R.color.unlock_vip_banner_adapter_color_10),
                                    context, R.color.unlock_vip_banner_adapter_color_7
                                ), context, R.color.unlock_vip_banner_adapter_color_2
                            ), context, R.color.unlock_vip_banner_adapter_color_2
                        )
                    )
                    // The price area background comes from the same numbered family as cl_parent's
                    // image above, so both parts of the card match.
                    holder.setBackgroundResource(
                        R.id.view_price_bg,
                        R.drawable.bg_unlock_vip_banner_adapter_2
                    )
                }

                // Third scheme, for layout positions 2, 6, 10 and so on; the nesting order of the
                // colour calls matches the case above.
                2 -> {
                    holder.setBackgroundResource(
                        R.id.cl_parent,
                        R.mipmap.ic_unlock_vip_banner_adapter_3
                    )
                    holder.setTextColor(
                        R.id.tv_price_unit,
                        ListenerDispatcher.applyHolderColor(
                            holder, R.id.tv_price_local,
                            ListenerDispatcher.applyHolderColor(
                                holder, R.id.tv_desc,
                                ListenerDispatcher.applyHolderColor(
                                    holder, R.id.tv_title,
                                    context.resources.getColor(R.color.unlock_vip_banner_adapter_color_9),
                                    context, R.color.unlock_vip_banner_adapter_color_5
                                ), context, R.color.unlock_vip_banner_adapter_color
                            ), context, R.color.unlock_vip_banner_adapter_color
                        )
                    )
                    holder.setBackgroundResource(
                        R.id.view_price_bg,
                        R.drawable.bg_unlock_vip_banner_adapter_3
                    )
                }

                // Fourth scheme, for layout positions 3, 7, 11 and so on.
                3 -> {
                    holder.setBackgroundResource(
                        R.id.cl_parent,
                        R.mipmap.ic_unlock_vip_banner_adapter_4
                    )
                    holder.setTextColor(
                        R.id.tv_price_unit,
                        ListenerDispatcher.applyHolderColor(
                            holder, R.id.tv_price_local,
                            ListenerDispatcher.applyHolderColor(
                                holder, R.id.tv_desc,
                                ListenerDispatcher.applyHolderColor(
                                    holder, R.id.tv_title,
                                    context.resources.getColor(R.color.unlock_vip_banner_adapter_color_6),
                                    context, R.color.unlock_vip_banner_adapter_color_4
                                ), context, R.color.unlock_vip_banner_adapter_color
                            ), context, R.color.unlock_vip_banner_adapter_color
                        )
                    )
                    holder.setBackgroundResource(
                        R.id.view_price_bg,
                        R.drawable.bg_unlock_vip_banner_adapter_4
                    )
                }

                else -> {
                    // Default scheme for positions divisible by 4. The holder's layout position
                    // drives this choice, not the position argument.
                    holder.setBackgroundResource(
                        R.id.cl_parent,
                        R.mipmap.ic_unlock_vip_banner_adapter
                    )
                    holder.setTextColor(
                        R.id.tv_price_unit,
                        ListenerDispatcher.applyHolderColor(
                            holder, R.id.tv_price_local,
                            ListenerDispatcher.applyHolderColor(
                                holder, R.id.tv_desc,
                                ListenerDispatcher.applyHolderColor(
                                    holder, R.id.tv_title,
                                    context.resources.getColor(R.color.unlock_vip_banner_adapter_color_11),
                                    context, R.color.unlock_vip_banner_adapter_color_8
                                ), context, R.color.unlock_vip_banner_adapter_color_3
                            ), context, R.color.unlock_vip_banner_adapter_color_3
                        )
                    )
                    holder.setBackgroundResource(
                        R.id.view_price_bg,
                        R.drawable.bg_unlock_vip_banner_adapter
                    )
                }
            }

            // cl_parent is looked up as a ConstraintLayout, so that id must belong to a
            // ConstraintLayout in the VIP layout.
            var cl_parent = holder.findViewById<ConstraintLayout>(R.id.cl_parent)
            cl_parent.alpha = if (dimmed) 0.9f else 1.0f

            // Selected branch: show the countdown block and show the mark only in its background
            // style, as tv_mark_bg. The unselected branch below does the opposite.
            if (selectedEntity != null && selectedEntity!!.id == data.id) {
                holder.setVisibility(R.id.cl_count_down, View.VISIBLE)
                // Both text views get the mark, so switching between selected and unselected
                // styles needs only a visibility change. An empty mark hides both.
                if (TextUtils.isEmpty(data.mark)) {
                    holder.setVisibility(R.id.tv_mark, View.GONE)
                    holder.setVisibility(R.id.tv_mark_bg, View.GONE)
                } else {
                    holder.setVisibility(R.id.tv_mark, View.GONE)
                    holder.setVisibility(R.id.tv_mark_bg, View.VISIBLE)
                    holder.setText(R.id.tv_mark, data.mark)
                    holder.setText(R.id.tv_mark_bg, data.mark)
                }

                // The timer below keeps a reference to this TextView. If the holder is later
                // recycled for another item, ticks keep writing into it until the timer is
                // cancelled by the next selected bind.
                val priceCountDownText = holder.findViewById<TextView>(R.id.tv_count_down)

                // Cancels the timer left by an earlier bind, so that two timers never write into
                // the same or different count views.
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                }

                // Count down to the end time, or report right away when it has already passed
                if (countDownEndTime != null && countDownEndTime!! > System.currentTimeMillis()) {
                    // Duration is the time left at bind, ticking each 1000 ms. For example, an end
                    // time 90,500 ms ahead gives a 90,500 ms timer whose first tick reports about
                    // 90 seconds.
                    countDownTimer =
                        object : CountDownTimer(
                            (countDownEndTime!! - System.currentTimeMillis()),
                            1000
                        ) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Integer division drops the remainder: 3,725,400 ms gives 3725 s,
                                // which is 1 hour, 2 minutes and 5 seconds. Hours are not capped
                                // at 24, so 30 hours left shows as 30.
                                val totalSeconds = millisUntilFinished / 1000
                                val hours = (totalSeconds / 3600).toInt()
                                val minutes = ((totalSeconds % 3600) / 60).toInt()
                                val seconds = (totalSeconds % 60).toInt()

                                // Each of the three parts goes through ScrollMath.padZero with "0"
                                // only when it is below 10; larger values are plain decimal
                                // strings. The parts are joined with colons in
                                // hours:minutes:seconds order.
                                val time = (if (hours < 10) {
                                    ScrollMath.padZero(hours, "0")
                                } else {
                                    "" + hours
                                }) + ":" + (if (minutes < 10) {
                                    ScrollMath.padZero(minutes, "0")
                                } else {
                                    "" + minutes
                                }) + ":" + (if (seconds < 10) {
                                    ScrollMath.padZero(seconds, "0")
                                } else {
                                    "" + seconds
                                })
                                priceCountDownText.setText(time)
                            }

                            // Sends the entity this timer was built for, not the current
                            // selectedEntity, so a later change of selection does not alter what
                            // this timer reports.
                            override fun onFinish() {
                                if (unlockCall != null) {
                                    unlockCall!!.onCountdownFinished(data)
                                }
                            }
                        }
                    countDownTimer?.start()
                } else {
                    // With no end time or one already past, the callback runs straight away,
                    // inside bindData, for each bind of the selected card.
                    if (unlockCall != null) {
                        unlockCall!!.onCountdownFinished(data)
                    }
                }
            } else {
                // Unselected cards hide the countdown block and show the mark in its plain style.
                // This does not cancel countDownTimer, which stays tied to whichever card started
                // it.
                holder.setVisibility(R.id.cl_count_down, View.GONE)
                if (TextUtils.isEmpty(data.mark)) {
                    holder.setVisibility(R.id.tv_mark, View.GONE)
                    holder.setVisibility(R.id.tv_mark_bg, View.GONE)
                } else {
                    holder.setVisibility(R.id.tv_mark, View.VISIBLE)
                    holder.setVisibility(R.id.tv_mark_bg, View.GONE)
                    holder.setText(R.id.tv_mark, data.mark)
                    holder.setText(R.id.tv_mark_bg, data.mark)
                }
            }
        } else {
            // A missing reward or the literal string "0" hides the percentage with INVISIBLE,
            // which keeps its space in the layout. Any other text, even "00", counts as a reward
            // here.
            if (TextUtils.isEmpty(data.total_reward) || data.total_reward == "0") {
                holder.setVisibility(R.id.tv_percentage, View.INVISIBLE)
            } else {
                holder.setVisibility(R.id.tv_percentage, View.VISIBLE)
                // Both amounts are parsed with NumberUtil.toInt and 0 as the first argument, then
                // turned into BigDecimal for the division.
                val coin = NumberUtil.toInt(0, data.coin)
                val reward = NumberUtil.toInt(0, data.total_reward)

                val coinDecimal = BigDecimal(coin)
                val totalRewardDecimal = BigDecimal(reward)

                // The reward divided by the coins is rounded half up to 2 decimals, then times 100
                // and cut to an int. For example, 25 over 100 gives +25%, and 1 over 3 gives 0.33,
                // so +33%. Zero coins yields +0% instead of dividing by zero.
                val percentage: BigDecimal = if (coin == 0) BigDecimal.ZERO else
                    totalRewardDecimal.divide(coinDecimal, 2, BigDecimal.ROUND_HALF_UP)
                holder.setText(R.id.tv_percentage, "+" + percentage.multiply(BigDecimal(100)).toInt() + "%")
            }

            //设置<金币总数>
            var coin = ""
            // Same empty-or-"0" test as the percentage. In that case the raw coin string is shown
            // unchanged; otherwise the two parsed ints are added, e.g. "100" and "25" show "125".
            if (TextUtils.isEmpty(data.total_reward) || data.total_reward == "0") {
                coin = data.coin
            } else {
                coin = (NumberUtil.toInt(
                    0,
                    data.coin
                ) + NumberUtil.toInt(0, data.total_reward)).toString()
            }
            holder.setText(R.id.tv_num, coin)

            // The base coin count and the reward are each placed into a format resource, with a
            // separate bracketed label line beside each one.
            val strCoinLocal = context.resources.getString(R.string.str_coin_local)
            holder.setText(R.id.tv_coin_local, String.format(strCoinLocal, data.coin))
            holder.setText(
                R.id.tv_coin_text,
                "(" + context.resources.getString(R.string.on_finish_text_6) + ")"
            )

            val strRewardLocal = context.resources.getString(R.string.str_reward_local)
            holder.setText(R.id.tv_reward_local, String.format(strRewardLocal, data.total_reward))
            holder.setText(
                R.id.tv_reward_text,
                "(" + context.resources.getString(R.string.on_finish_text_5) + ")"
            )

            // Unlike the VIP card, the fallback price here comes from ScrollMath.formatPrice with
            // the symbol and local amount, not from plain concatenation.
            holder.setText(
                R.id.tv_store_price,
                if (TextUtils.isEmpty(data.store_price)) ScrollMath.formatPrice(
                    data.symbol,
                    data.money_local
                ) else data.store_price
            )

            // The period tag both picks the buy label resource, formatted with an empty argument,
            // and sets the "/period" suffix. An unknown tag clears both and collapses tv_period.
            if (data.vip_tag == "week") {
                val str = context
                    .resources.getString(R.string.on_finish_text)
                holder.setText(R.id.tv_buy_vip, "${String.format(str, "")}")
                holder.setText(
                    R.id.tv_period,
                    "/" + context.resources.getString(R.string.bind_data_text)
                )
                holder.setVisibility(R.id.tv_period, View.VISIBLE)
            } else if (data.vip_tag == "month") {
                val str = context
                    .resources.getString(R.string.on_finish_text_3)
                holder.setText(R.id.tv_buy_vip, "${String.format(str, "")}")
                holder.setText(
                    R.id.tv_period,
                    "/" + context.resources.getString(R.string.bind_data_text_4)
                )
                holder.setVisibility(R.id.tv_period, View.VISIBLE)
            } else if (data.vip_tag == "year") {
                val str = context
                    .resources.getString(R.string.on_finish_text_2)
                holder.setText(R.id.tv_buy_vip, "${String.format(str, "")}")
                holder.setText(
                    R.id.tv_period,
                    "/" + context.resources.getString(R.string.bind_data_text_2)
                )
                holder.setVisibility(R.id.tv_period, View.VISIBLE)
            } else {
                holder.setText(R.id.tv_buy_vip, "")
                holder.setText(R.id.tv_period, "")
                holder.setVisibility(R.id.tv_period, View.GONE)
            }

            // Same position-modulo-4 choice as the VIP card. Here the numbered mipmap goes onto
            // tv_buy_now and the matching drawable goes onto cl_store_info.
            when (holder.getLayoutPosition() % 4) {
                1 -> {
                    holder.setBackgroundResource(
                        R.id.tv_buy_now,
                        R.mipmap.ic_unlock_vip_banner_adapter_2
                    )
                    // Innermost first, the calls handle tv_num, tv_buy_vip, tv_coin_local,
                    // tv_coin_text, tv_reward_local, tv_reward_text and tv_store_price. Each
                    // receives the previous call's return value, and the final result colours
                    // tv_period. The resource ids passed alternate between two colours within each
                    // scheme.
                    holder.setTextColor(
                        R.id.tv_period,
                        ListenerDispatcher.applyHolderColor(
                            holder, R.id.tv_store_price,
                            ListenerDispatcher.applyHolderColor(
                                holder, R.id.tv_reward_text,
                                ListenerDispatcher.applyHolderColor(
                                    holder, R.id.tv_reward_local,
                                    ListenerDispatcher.applyHolderColor(
                                        holder, R.id.tv_coin_text,
                                        ListenerDispatcher.applyHolderColor(
                                            holder, R.id.tv_coin_local,
                                            ListenerDispatcher.applyHolderColor(
                                                holder, R.id.tv_buy_vip,
                                                ListenerDispatcher.applyHolderColor(
                                                    holder, R.id.tv_num,
                                                    context.resources.getColor(R.color.unlock_vip_banner_adapter_color_10),
                                                    context, R.color.unlock_vip_banner_adapter_color_7
                                                ), context, R.color.unlock_vip_banner_adapter_color_10
                                            ), context, R.color.unlock_vip_banner_adapter_color_7
                                        ), context, R.color.unlock_vip_banner_adapter_color_10
                                    ), context, R.color.unlock_vip_banner_adapter_color_7
                                ), context, R.color.unlock_vip_banner_adapter_color_2
                            ), context, R.color.unlock_vip_banner_adapter_color_2
                        )
                    )
                    holder.setBackgroundResource(
                        R.id.cl_store_info,
                        R.drawable.bg_unlock_vip_banner_adapter_2
                    )
                }

                // Third coin scheme, for layout positions 2, 6, 10 and so on, with the same
                // nesting order as above.
                2 -> {
                    holder.setBackgroundResource(
                        R.id.tv_buy_now,
                        R.mipmap.ic_unlock_vip_banner_adapter_3
                    )
                    holder.setTextColor(
                        R.id.tv_period,
                        ListenerDispatcher.applyHolderColor(
                            holder, R.id.tv_store_price,
                            ListenerDispatcher.applyHolderColor(
                                holder, R.id.tv_reward_text,
                                ListenerDispatcher.applyHolderColor(
                                    holder, R.id.tv_reward_local,
                                    ListenerDispatcher.applyHolderColor(
                                        holder, R.id.tv_coin_text,
                                        ListenerDispatcher.applyHolderColor(
                                            holder, R.id.tv_coin_local,
                                            ListenerDispatcher.applyHolderColor(
                                                holder, R.id.tv_buy_vip,
                                                ListenerDispatcher.applyHolderColor(
                                                    holder, R.id.tv_num,
                                                    context.resources.getColor(R.color.unlock_vip_banner_adapter_color_9),
                                                    context, R.color.unlock_vip_banner_adapter_color_5
                                                ), context, R.color.unlock_vip_banner_adapter_color_9
                                            ), context, R.color.unlock_vip_banner_adapter_color_5
                                        ), context, R.color.unlock_vip_banner_adapter_color_9
                                    ), context, R.color.unlock_vip_banner_adapter_color_5
                                ), context, R.color.unlock_vip_banner_adapter_color
                            ), context, R.color.unlock_vip_banner_adapter_color
                        )
                    )
                    holder.setBackgroundResource(
                        R.id.cl_store_info,
                        R.drawable.bg_unlock_vip_banner_adapter_3
                    )
                }

                // Fourth coin scheme, for layout positions 3, 7, 11 and so on.
                3 -> {
                    holder.setBackgroundResource(
                        R.id.tv_buy_now,
                        R.mipmap.ic_unlock_vip_banner_adapter_4
                    )
                    holder.setTextColor(
                        R.id.tv_period,
                        ListenerDispatcher.applyHolderColor(
                            holder, R.id.tv_store_price,
                            ListenerDispatcher.applyHolderColor(
                                holder, R.id.tv_reward_text,
                                ListenerDispatcher.applyHolderColor(
                                    holder, R.id.tv_reward_local,
                                    ListenerDispatcher.applyHolderColor(
                                        holder, R.id.tv_coin_text,
                                        ListenerDispatcher.applyHolderColor(
                                            holder, R.id.tv_coin_local,
                                            ListenerDispatcher.applyHolderColor(
                                                holder, R.id.tv_buy_vip,
                                                ListenerDispatcher.applyHolderColor(
                                                    holder, R.id.tv_num,
                                                    context.resources.getColor(R.color.unlock_vip_banner_adapter_color_6),
                                                    context, R.color.unlock_vip_banner_adapter_color_4
                                                ), context, R.color.unlock_vip_banner_adapter_color_6
                                            ), context, R.color.unlock_vip_banner_adapter_color_4
                                        ), context, R.color.unlock_vip_banner_adapter_color_6
                                    ), context, R.color.unlock_vip_banner_adapter_color_4
                                ), context, R.color.unlock_vip_banner_adapter_color
                            ), context, R.color.unlock_vip_banner_adapter_color
                        )
                    )
                    holder.setBackgroundResource(
                        R.id.cl_store_info,
                        R.drawable.bg_unlock_vip_banner_adapter_4
                    )
                }

                else -> {
                    // Default coin scheme for positions divisible by 4, using the same mipmap and
                    // drawable family as the VIP card's default.
                    holder.setBackgroundResource(
                        R.id.tv_buy_now,
                        R.mipmap.ic_unlock_vip_banner_adapter
                    )
                    holder.setTextColor(
                        R.id.tv_period,
                        ListenerDispatcher.applyHolderColor(
                            holder, R.id.tv_store_price,
                            ListenerDispatcher.applyHolderColor(
                                holder, R.id.tv_reward_text,
                                ListenerDispatcher.applyHolderColor(
                                    holder, R.id.tv_reward_local,
                                    ListenerDispatcher.applyHolderColor(
                                        holder, R.id.tv_coin_text,
                                        ListenerDispatcher.applyHolderColor(
                                            holder, R.id.tv_coin_local,
                                            ListenerDispatcher.applyHolderColor(
                                                holder, R.id.tv_buy_vip,
                                                ListenerDispatcher.applyHolderColor(
                                                    holder, R.id.tv_num,
                                                    context.resources.getColor(R.color.unlock_vip_banner_adapter_color_11),
                                                    context, R.color.unlock_vip_banner_adapter_color_8
                                                ), context, R.color.unlock_vip_banner_adapter_color_11
                                            ), context, R.color.unlock_vip_banner_adapter_color_8
                                        ), context, R.color.unlock_vip_banner_adapter_color_11
                                    ), context, R.color.unlock_vip_banner_adapter_color_8
                                ), context, R.color.unlock_vip_banner_adapter_color_3
                            ), context, R.color.unlock_vip_banner_adapter_color_3
                        )
                    )
                    holder.setBackgroundResource(
                        R.id.cl_store_info,
                        R.drawable.bg_unlock_vip_banner_adapter
                    )
                }
            }

            // tv_buy_now is read as a ConstraintLayout, so in the coin layout that id must name a
            // ConstraintLayout; dimming fades only this part of the card.
            val cl_buy_now = holder.findViewById<ConstraintLayout>(R.id.tv_buy_now)
            cl_buy_now.alpha = if (dimmed) 0.9f else 1.0f
        }
    }

    /**
     * Callback for the host of the banner. It fires once when a timer reaches its end, or during
     * bind when the selected card's end time is missing or already past.
     */
    interface UnlockVipBannerCall {
        fun onCountdownFinished(rechargeEntity: RechargeEntity)
    }
}
