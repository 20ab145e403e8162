/*
 * Shows a purchase card for one recharge or VIP offer: a price with an optional period suffix, a
 * title, a discount badge and a banner whose pages describe what the offer gives. bindRecharge
 * stores the offer and fills every field from it; until it has run, the purchase callbacks do
 * nothing because rechargeEntity is null. A tap on the card background reports onCancel, while a
 * tap on the detail text or on any banner page reports onPurchase with the stored offer.
 * setModeNight swaps drawables and colours between the day and night sets and tells the banner
 * adapter to redraw its pages.
 */
package com.evvodex.vixs.bookreader.refactor.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.evvodex.common.utils.convert.NumberUtil
import com.evvodex.common.utils.view.SizeUtil
import com.evvodex.vixs.R
import com.evvodex.vixs.bookreader.refactor.model.GoldVipBannerBean
import com.evvodex.vixs.databinding.ViewGoldVipBinding
import com.evvodex.vixs.main.entity.RechargeEntity
import java.math.BigDecimal

class GoldVipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Only bindRecharge sets this; both purchase click handlers read it.
     */
    var rechargeEntity : RechargeEntity? = null
        private set

    private val binding: ViewGoldVipBinding
    var unlockGoldVipBannerAdapter : UnlockGoldVipBannerAdapter

    interface OnItemClick {
        fun onPurchase(rechargeEntity: RechargeEntity)
        fun onCancel()
    }

    private var onItemClick: OnItemClick? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_gold_vip, this, false)
        addView(root)
        binding = ViewGoldVipBinding.bind(root)
        unlockGoldVipBannerAdapter = UnlockGoldVipBannerAdapter()
        unlockGoldVipBannerAdapter.context = context

        // A tap on the background, outside the detail text and banner, cancels.
        binding.root.setOnClickListener {
            onItemClick?.onCancel()
        }
        binding.rechargeGoldDetail.setOnClickListener {
            rechargeEntity?.let { onItemClick?.onPurchase(it) }
        }

        // Pages rotate automatically every 3000 ms and wrap around; swiping is turned off, so the
        // timer alone moves the banner.
        binding.rechargeGoldDetailBanner.apply {
            setAdapter(unlockGoldVipBannerAdapter)
            setOnPageClickListener({ _, _ ->
                rechargeEntity?.let { onItemClick?.onPurchase(it) }
            }, false)
            // 轮播配置
            setAutoPlay(true)
            setCanLoop(true)
            setInterval(3000)

            // 不可滑动
            setUserInputEnabled(false)
            // 指示器尺寸
            setIndicatorSliderGap(SizeUtil.dimenToInt(context.resources.getDimension(R.dimen.dp_8)))
            setIndicatorHeight(SizeUtil.dimenToInt(context.resources.getDimension(R.dimen.dp_4)))
            // 指示器颜色
            setIndicatorSliderColor(context.getColor(R.color.color_fecb01), context.getColor(R.color.color_25fecb01))
            // 指示器边距
            setIndicatorMargin(
                SizeUtil.dimenToInt(context.resources.getDimension(R.dimen.dp_15)), 0, 0,
                SizeUtil.dimenToInt(context.resources.getDimension(R.dimen.dp_8))
            )
            // 指示器尺寸
            setIndicatorSliderWidth(
                SizeUtil.dimenToInt(context.resources.getDimension(R.dimen.dp_4)),
                SizeUtil.dimenToInt(context.resources.getDimension(R.dimen.dp_15))
            )
            // Runs after all the setters above, so the banner is built with this configuration.
            create()
        }
    }

    fun bindRecharge(rechargeEntity: RechargeEntity) {
        this.rechargeEntity = rechargeEntity
        // A non-empty store_price is used as given; otherwise the price is built from the currency
        // symbol and the local amount.
        val price: String = if (TextUtils.isEmpty(rechargeEntity.store_price)) {
            rechargeEntity.symbol + " " + rechargeEntity.money_local
        } else {
            rechargeEntity.store_price
        }
        binding.rechargeGoldPriceTv.text = price
        // Only "week", "month" and "year" get a period suffix; any other tag hides it.
        if (rechargeEntity.vip_tag == "week") {
            binding.rechargeGoldPriceUnit.visibility = View.VISIBLE
            binding.rechargeGoldPriceUnit.text = "/" + context.resources.getString(R.string.tv_weekly)
        } else if (rechargeEntity.vip_tag == "month") {
            binding.rechargeGoldPriceUnit.visibility = View.VISIBLE
            binding.rechargeGoldPriceUnit.text = "/" + context.resources.getString(R.string.tv_monthly)
        } else if (rechargeEntity.vip_tag == "year") {
            binding.rechargeGoldPriceUnit.visibility = View.VISIBLE
            binding.rechargeGoldPriceUnit.text = "/" + context.resources.getString(R.string.tv_yearly)
        } else {
            binding.rechargeGoldPriceUnit.visibility = View.GONE
        }
        val list: MutableList<GoldVipBannerBean> = ArrayList<GoldVipBannerBean>()
        // Item type "2" is a coin package: its title shows coin plus total_reward, and it gets two
        // banner pages, one for bought coins and one for bonus coins.
        if (rechargeEntity.item_type == "2") {
            val coin = NumberUtil.parseInt(0, rechargeEntity.coin)
            val totalReward = NumberUtil.parseInt(0, rechargeEntity.total_reward)
            binding.rechargeGoldTitle.text = context.resources.getString(R.string.tv_payment) + ":" + (coin + totalReward)
            var percent = 0
            // Skipping coin == 0 avoids division by zero; percent stays 0 and the badge is hidden.
            if (coin != 0) {
                // The ratio is rounded half-up to two decimals before scaling: coin 500 and reward
                // 125 give 0.25, so "+25%"; coin 3 and reward 1 give 0.33, so "+33%".
                percent = BigDecimal(totalReward).divide(
                    BigDecimal(coin),
                    2,
                    BigDecimal.ROUND_HALF_UP
                ).multiply(BigDecimal(100))
                    .toInt()
            }
            if (percent > 0) {
                binding.rechargeGoldDiscount.text = "+$percent%"
                binding.rechargeGoldDiscount.visibility = View.VISIBLE
            } else {
                binding.rechargeGoldDiscount.visibility = View.GONE
            }

            val coinTitle = context.resources.getString(R.string.horizontal_view_coin).format(rechargeEntity.coin)
            list.add(
                GoldVipBannerBean(
                    type = 1, title = coinTitle, subTitle =
                        context.resources.getString(R.string.coins)
                )
            )
            val rewardTitle =
                context.resources.getString(R.string.horizontal_view_item_text).format(rechargeEntity.total_reward)
            list.add(
                GoldVipBannerBean(
                    type = 2, title = rewardTitle, subTitle =
                        context.resources.getString(R.string.free_coins)
                )
            )
        } else {
            // Any other item type shows the VIP title, no discount badge and a single type-3 page
            // with the VIP intro and an empty subtitle.
            binding.rechargeGoldTitle.text = rechargeEntity.vip_info.getVipTitle()
            binding.rechargeGoldDiscount.visibility = View.GONE
            val goldVipBannerBean = GoldVipBannerBean(
                type = 3,
                title = rechargeEntity.vip_info.getVipIntro(),
                subTitle = ""
            )
            list.add(goldVipBannerBean)
        }
        // Replaces the banner's pages with the list built for this offer.
        binding.rechargeGoldDetailBanner.refreshData(list)
    }

    fun getOnItemClick(): OnItemClick? = onItemClick

    fun setOnItemClick(onItemClick: OnItemClick?) {
        this.onItemClick = onItemClick
    }

    fun setModeNight(m : Boolean) {
        binding.root.background = ContextCompat.getDrawable(context, if(m) R.drawable.shape_gold_bottomsheet_bg_night else R.drawable.shape_gold_bottomsheet_bg)
        binding.rechargeGoldTitle.setTextColor(ContextCompat.getColor(context, if(m) R.color.color_6d481d else R.color.color_vip_tag))
        binding.rechargeGoldDetail.setTextColor(ContextCompat.getColor(context, if(m) R.color.color_3a260e else R.color.color_x333))
        binding.rechargeGoldDetailRight.setImageResource(if(m) R.mipmap.ic_read_unlock_vip_tag_night else R.mipmap.ic_read_unlock_vip_tag)
        binding.rechargeGoldPrice.background = ContextCompat.getDrawable(context, if(m) R.mipmap.bg_read_unlock_privilege_night else R.mipmap.bg_read_unlock_privilege)
        binding.rechargeGoldPriceTv.setTextColor(ContextCompat.getColor(context, if(m) R.color.color_f6f6f7 else R.color.color_222222))
        binding.rechargeGoldPriceUnit.setTextColor(ContextCompat.getColor(context, if(m) R.color.color_f6f6f7 else R.color.color_222222))
        // The adapter reads nightMode when binding pages, so notifyDataSetChanged makes the pages
        // already shown redraw in the new mode.
        unlockGoldVipBannerAdapter.nightMode = m
        unlockGoldVipBannerAdapter.notifyDataSetChanged()
    }
}
