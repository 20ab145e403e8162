/*
 * Binds one book per row: it casts the item to ColumnDataNormal, loads the cover through
 * GlideManager with a default drawable and sets the title.
 */
package com.evvodex.vixs.main.adapter

import android.widget.ImageView

import com.evvodex.common.manager.GlideManager
import com.evvodex.vixs.R
import com.evvodex.vixs.main.entity.ShortBookStoreColumnEntity.ColumnDataNormal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShortBookOneAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_layout_short_book_one) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Every item in this adapter's list must be a ColumnDataNormal, or this cast throws
        // ClassCastException.
        val entity = item as ColumnDataNormal
        GlideManager.loadImage(
            entity.bookPic,
            helper.getView<ImageView>(R.id.iv_book_cover),
            R.drawable.ic_default_normal
        )
        // setGone shows the exclusive label only when lengthType is 2; a null or any other value
        // hides it.
        helper.setText(R.id.tv_book_name, entity.bookName)
            .setGone(
                R.id.tv_exclusive_label,
                entity.lengthType != null && entity.lengthType == 2
            )
    }
}
