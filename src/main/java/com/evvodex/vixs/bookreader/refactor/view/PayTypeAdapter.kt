/*
 * Binds a list of payment methods, each shown as a logo loaded with Glide and a check icon and
 * background that mark the selected row. A row counts as selected when its layout position equals
 * selectedPosition, which starts at the first row.
 */
package com.evvodex.vixs.bookreader.refactor.view

import android.widget.ImageView
import com.evvodex.vixs.R
import com.evvodex.vixs.main.entity.RechargeDataEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PayTypeAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_pay_type) {

    /**
     * Changing this updates rows only after they are rebound.
     */
    @JvmField var selectedPosition: Int = 0


    override fun convert(helper: BaseViewHolder, item: Any?) {

        item as RechargeDataEntity.MethodsDTO?
        val payLogo = helper.getView<ImageView>(R.id.iv_pay_type)
        Glide.with(mContext).load(item?.payLogo)
            .into(payLogo)
        val ivRight = helper.getView<ImageView>(R.id.iv_right)
        ivRight.setImageResource(if (helper.layoutPosition == selectedPosition) R.mipmap.ic_read_check_true else R.mipmap.ic_read_check_false)
        helper.itemView.setBackgroundResource(if (helper.layoutPosition == selectedPosition) R.drawable.shape_f8f8ff_8dp_selected else R.drawable.shape_f8f8ff_8dp)
    }
}
