/*
 * Binds a ranked book row. Besides the cover, title and exclusive label, it shows the description
 * and label name. It also shows a rank number taken from the row's layout position, with a badge
 * background that gives the first three ranks their own drawables.
 */
package com.evvodex.vixs.main.adapter

import android.widget.ImageView

import com.evvodex.common.manager.GlideManager
import com.evvodex.vixs.R
import com.evvodex.vixs.main.entity.ShortBookStoreColumnEntity.ColumnDataNormal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShortBookThreeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_layout_short_book_three) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val data = item as ColumnDataNormal
        GlideManager.loadImage(
            data.bookPic, helper.getView<ImageView>(R.id.iv_book_cover), R.drawable.ic_default_normal
        )
        helper.setText(R.id.tv_book_name, data.bookName)
            .setGone(R.id.tv_exclusive_label, data.lengthType != null && data.lengthType == 2)
            .setText(R.id.tv_book_rank, (helper.layoutPosition + 1).toString())
            .setText(R.id.tv_book_introduction, data.bookDesc)
            .setText(R.id.tv_book_label, data.labelName)
        // Positions 0, 1 and 2 get their own drawables, and any later position, such as 7 (rank
        // 8), gets the shared tail drawable. Every branch sets a background, so a reused holder
        // never keeps a badge from its earlier position.
        when (helper.layoutPosition) {
            0 -> helper.setBackgroundRes(R.id.tv_book_rank, R.drawable.bg_rank_one)
            1 -> helper.setBackgroundRes(R.id.tv_book_rank, R.drawable.bg_rank_two)
            2 -> helper.setBackgroundRes(R.id.tv_book_rank, R.drawable.bg_rank_three)
            else -> helper.setBackgroundRes(R.id.tv_book_rank, R.drawable.bg_rank_five_tail)
        }
    }
}
