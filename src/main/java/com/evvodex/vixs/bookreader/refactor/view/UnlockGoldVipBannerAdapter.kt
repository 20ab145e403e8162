/*
 * Binds each item of a gold VIP unlock banner: it picks a picture by the item's type, fills the
 * title and subtitle, and colours the card for day or night. The context must be assigned before
 * the first bind because the colour lookups use it. nightMode is read on each bind, so a change
 * shows only on items bound afterwards.
 */
package com.evvodex.vixs.bookreader.refactor.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.evvodex.vixs.R
import com.evvodex.vixs.bookreader.refactor.model.GoldVipBannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class UnlockGoldVipBannerAdapter(): BaseBannerAdapter<GoldVipBannerBean>() {
    lateinit var context: Context
    @JvmField
    var nightMode: Boolean = false

    override fun bindData(
        holder: BaseViewHolder<GoldVipBannerBean>?,
        data: GoldVipBannerBean?,
        position: Int
    ) {
        // Types 1 and 2 each pick their own picture. Any other type, and a null item, fall back to
        // the VIP picture.
        if (data != null && data.type == 1) {
            (holder?.findViewById<View>(R.id.ivBook) as? ImageView)?.setImageResource(R.mipmap.mf_bg_shujia)
        } else if (data != null && data.type == 2) {
            (holder?.findViewById<View>(R.id.ivBook) as? ImageView)?.setImageResource(R.mipmap.bg_xianshi_mianfei)
        } else {
            (holder?.findViewById<View>(R.id.ivBook) as? ImageView)?.setImageResource(R.mipmap.bg_vip_mianfei)
        }

        holder?.setText(R.id.tv_banner_title, data?.title)
        holder?.setText(R.id.tv_banner_subtitle, data?.subTitle)
        // The subtitle is hidden with GONE when it is null or empty, so a title-only banner leaves
        // no blank line.
        holder?.setVisibility(R.id.tv_banner_subtitle, if (TextUtils.isEmpty(data?.subTitle)) View.GONE else View.VISIBLE)
        holder?.setBackgroundResource(R.id.cl_content, if (nightMode) R.drawable.bg_reader_banner_night else R.drawable.bg_reader_banner)
        holder?.setTextColor(R.id.tv_banner_title, ContextCompat.getColor(context, if (nightMode) R.color.color_3D3E52 else R.color.color_E9ECFB))
        holder?.setTextColor(R.id.tv_banner_subtitle, ContextCompat.getColor(context, if (nightMode) R.color.color_6A6C87 else R.color.color_878AA2))
    }

    /**
     * Every position uses the same item layout.
     */
    override fun getLayoutId(i: Int): Int {
        return R.layout.item_reader_unlock_vip_banner
    }
}
