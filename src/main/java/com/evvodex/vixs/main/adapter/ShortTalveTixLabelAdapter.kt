/*
 * Renders a row of tag-group tabs. The tab whose layout position equals selectedPosition gets the
 * select background and theme color, and every other tab gets the unselect background and primary
 * text color.
 */
package com.evvodex.vixs.main.adapter

import com.evvodex.vixs.R
import com.evvodex.vixs.main.entity.ShortBookStoreColumnEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShortTalveTixLabelAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_short_book_tab_mall_layout) {
    /**
     * Index of the highlighted tab, 0 at start. Assigning it redraws nothing by itself, so rows
     * restyle only after the adapter is notified.
     */
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items must be ColumnDataTagGroup entries, or this cast throws.
        val entity = item as ShortBookStoreColumnEntity.ColumnDataTagGroup
        helper.setText(
            R.id.tv_tab_title,
            entity.columnName
        ).setBackgroundRes(
            R.id.tv_tab_title,
            if (selectedPosition == helper.layoutPosition) R.drawable.bg_short_book_store_label_select
            else R.drawable.bg_short_book_store_label_unselect
        ).setTextColor(
            R.id.tv_tab_title,
            if (selectedPosition == helper.layoutPosition)
                mContext.resources.getColor(R.color.theme_menu)
            else mContext.resources.getColor(R.color.primary_text_color)
        )
    }
}
