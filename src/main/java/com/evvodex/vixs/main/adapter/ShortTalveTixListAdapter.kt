/*
 * Binds a book list row with the cover, title, exclusive label, description and label name. It
 * also shows a hit count compacted by WordsUtil.formatCompactCount, followed by a string resource.
 */
package com.evvodex.vixs.main.adapter

import android.widget.ImageView

import com.evvodex.common.manager.GlideManager
import com.evvodex.vixs.R
import com.evvodex.vixs.main.entity.ShortBookStoreColumnEntity.ColumnDataNormal
import com.evvodex.vixs.utils.WordsUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShortTalveTixListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_layout_short_book_mall_list) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val data = item as ColumnDataNormal
        GlideManager.loadImage(
            data.bookPic,
            helper.getView<ImageView>(R.id.iv_book_cover),
            R.drawable.ic_default_normal
        )
        helper.setText(R.id.tv_book_name, data.bookName)
            .setGone(R.id.tv_exclusive_label, data.lengthType != null && data.lengthType == 2)
            .setText(R.id.tv_book_introduction, data.bookDesc)
            .setText(R.id.tv_book_label, data.labelName)
            .setText(R.id.tv_rank_num, WordsUtil.formatCompactCount(data.hits!!) + " " + mContext.getString(R.string.new_web_view5))
    }
}
