/*
 * Binds each recharge (VIP) plan into an item_short_recharge row: title, description and an
 * optional tip come straight from the entity. The price, the struck-through original price and the
 * period suffix are chosen from the entity's offer and store price fields. The row's backgrounds
 * and text colours are then picked from two inputs: whether the plan is recommended and the
 * adapter's nightMode flag. Each bind sets every styled view in both branches, so a recycled row
 * is fully restyled.
 */
package com.evvodex.vixs.bookreader.adpter

import android.graphics.Paint
import android.text.TextUtils
import android.widget.TextView

import com.evvodex.vixs.R
import com.evvodex.vixs.main.entity.RechargeEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class UnlockShortRechargeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_short_recharge) {

     /**
      * Read on every bind, so a change only shows on rows that are bound after it.
      */
     var nightMode = false

    /**
     * The item is cast to RechargeEntity?, so a non-null item of any other type throws
     * ClassCastException. A null item leaves every text null and treats the row as a non-offer,
     * non-recommended plan.
     */
    override fun convert(holder: BaseViewHolder, item: Any?) {
        val entity = item as RechargeEntity?
        holder.setText(R.id.tv_vip_title, entity?.vip_info?.vipTitle)
            .setText(R.id.tv_vip_describe, entity?.vip_info?.vipIntro)
            .setText(R.id.tv_tip, entity?.mark)
            .setVisible(R.id.ll_tip, !TextUtils.isEmpty(entity?.mark))

        // A plan counts as a usable offer only if offer_type is 1, offer_info is present,
        // offerCanUse is 1 and offerId is non-empty. For example, offer_type 2 or an empty offerId
        // gives false.
        val isOffer = entity != null && entity.offer_type == 1 && entity.offer_info != null && entity.offer_info?.offerCanUse == 1
                && !TextUtils.isEmpty(entity.offer_info?.offerId);

        // Present price without a store price: symbol plus offerPrice for an offer, otherwise
        // symbol plus baseMoneyLocal. With a store price, offer_type 2 uses store_price_original
        // if set, else symbol plus baseMoneyLocal. Any other type shows store_price as it is.
        if (TextUtils.isEmpty(entity?.store_price)) {
            if (isOffer) {
                holder.setText(R.id.tv_present_price, "${entity?.symbol}${entity?.offer_info?.offerPrice}")
            } else {
                holder.setText(R.id.tv_present_price, "${entity?.symbol}${entity?.offer_info?.baseMoneyLocal}")
            }
        } else {
            if (entity != null && entity.offer_type == 2) {
                if (TextUtils.isEmpty(entity.store_price_original)) {
                    holder.setText(R.id.tv_present_price, "${entity.symbol}${entity.offer_info?.baseMoneyLocal}")
                } else {
                    holder.setText(R.id.tv_present_price, entity.store_price_original)
                }
            } else {
                holder.setText(R.id.tv_present_price, entity?.store_price)
            }
        }

        // The original-price view's visibility follows isOffer, and its text is filled only in the
        // offer branch below.
        holder.setGone(R.id.tv_original_price, isOffer)

        if (isOffer) {
            // Prefers store_price_original. Without it, the symbol is joined with baseMoneyUsd,
            // and that line is skipped when offer_info is null.
            if (TextUtils.isEmpty(entity?.store_price_original)) {
                if (entity?.offer_info != null) {
                    holder.setText(R.id.tv_original_price, "${entity?.symbol}${entity?.offer_info?.baseMoneyUsd}")
                }
            } else {
                holder.setText(R.id.tv_original_price, entity?.store_price_original)
            }
            val cpPriceTV = holder.getView<TextView>(R.id.tv_original_price)
            // ORs the flag in, so the view's other paint flags are kept.
            cpPriceTV.paintFlags = cpPriceTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // Maps vip_tag "week", "month" or "year" to a "/" plus localized period suffix. Any other
        // tag, including null, hides the suffix view.
        if (entity?.vip_tag == "week") {
            holder.setText(
                R.id.tv_vip_month,
                "/" + mContext.resources.getString(R.string.str_week)
            )
            holder.setVisible(R.id.tv_vip_month, true)
        } else if (entity?.vip_tag == "month") {
            holder.setText(
                R.id.tv_vip_month,
                "/" + mContext.resources.getString(R.string.str_month)
            )
            holder.setVisible(R.id.tv_vip_month, true)
        } else if (entity?.vip_tag == "year") {
            holder.setText(
                R.id.tv_vip_month,
                "/" + mContext.resources.getString(R.string.str_year)
            )
            holder.setVisible(R.id.tv_vip_month, true)
        } else {
            holder.setVisible(R.id.tv_vip_month, false)
        }

        // Kotlin's nullable String.equals returns false for a null receiver, so a missing
        // is_recommend or entity falls to the regular style. The comparison is case-sensitive and
        // needs exactly "1".
        if (entity?.is_recommend.equals("1", false)) {

            holder.setBackgroundRes(
                R.id.ll_item_vip,
                if (nightMode) R.drawable.bg_item_vip_recommend_night else R.drawable.bg_item_vip_recommend
            )
                .setTextColor(
                    R.id.tv_vip_title,
                    if (nightMode) mContext.resources.getColor(R.color.color_373231) else mContext.resources.getColor(
                        R.color.color_white
                    )
                )
                .setTextColor(
                    R.id.tv_vip_describe,
                    if (nightMode) mContext.resources.getColor(R.color.color_373231) else mContext.resources.getColor(
                        R.color.color_white
                    )
                )
                .setBackgroundRes(
                    R.id.ll_present_price,
                    if (nightMode) R.drawable.bg_present_price_night2 else R.drawable.bg_present_price2
                )
                .setTextColor(
                    R.id.tv_present_price,
                    if (nightMode) mContext.resources.getColor(R.color.color_373231) else mContext.resources.getColor(
                        R.color.color_white
                    )
                )
                .setTextColor(
                    R.id.tv_vip_month,
                    if (nightMode) mContext.resources.getColor(R.color.color_373231) else mContext.resources.getColor(
                        R.color.color_white
                    )
                )
                .setTextColor(
                    R.id.tv_original_price,
                    if (nightMode) mContext.resources.getColor(R.color.color_recommend_original_night) else mContext.resources.getColor(
                        R.color.color_666666
                    )
                )

        } else {
            // Regular (non-recommended) style. It sets the same six views as the recommended
            // branch, so no colour from a previous binding survives recycling.
            holder.setBackgroundRes(
                R.id.ll_item_vip,
                if (nightMode) R.drawable.bg_item_vip_night else R.drawable.bg_item_vip
            )
                .setTextColor(
                    R.id.tv_vip_title,
                    if (nightMode) mContext.resources.getColor(R.color.color_CCCCCC) else mContext.resources.getColor(
                        R.color.color_333333
                    )
                )
                .setTextColor(
                    R.id.tv_vip_describe,
                    if (nightMode) mContext.resources.getColor(R.color.color_night_subtitle) else mContext.resources.getColor(
                        R.color.color_subtitle
                    )
                )
                .setBackgroundRes(
                    R.id.ll_present_price,
                    if (nightMode) R.drawable.bg_present_price_night else R.drawable.bg_present_price
                )
                .setTextColor(
                    R.id.tv_present_price,
                    if (nightMode) mContext.resources.getColor(R.color.color_CCCCCC) else mContext.resources.getColor(
                        R.color.color_333333
                    )
                )
                .setTextColor(
                    R.id.tv_vip_month,
                    if (nightMode) mContext.resources.getColor(R.color.color_CCCCCC) else mContext.resources.getColor(
                        R.color.color_333333
                    )
                )
                .setTextColor(
                    R.id.tv_original_price,
                    if (nightMode) mContext.resources.getColor(R.color.color_night_subtitle) else mContext.resources.getColor(
                        R.color.color_666666
                    )
                )
        }
    }

}
