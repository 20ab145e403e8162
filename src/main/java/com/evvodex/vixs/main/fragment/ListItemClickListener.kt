/*
 * Handles taps on rows of the fragment's second list by opening the tapped book through
 * ShortTalveTixFragment.openColumnBook, tagged with the "read_discover_column" source. The open
 * type and column id come from the fragment's selectedColumn, not from the tapped row.
 */
package com.evvodex.vixs.main.fragment

import android.view.View
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams
import com.evvodex.vixs.main.entity.ShortBookStoreColumnEntity
import com.chad.library.adapter.base.BaseQuickAdapter

class ListItemClickListener(private val fragment: ShortTalveTixFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Needs selectedColumn set and a book id on the row, or the !! assertions throw. The
        // column id fills openColumnBook's position slot, which is what the discover stat reports,
        // while the row index goes in as positionIndex.
        val item = fragment.selectedColumn
        val book: ShortBookStoreColumnEntity.ColumnDataNormal? =
            fragment.listAdapter?.getItem(position) as ShortBookStoreColumnEntity.ColumnDataNormal?

        ShortTalveTixFragment.openColumnBook(
            fragment,
            item?.openType!!,
            book?.bookId!!,
            fragment.selectedColumn?.columnId!!,
            position,
            SensorsBookParams("read_discover_column")
        )
    }
}
