/*
 * Renders each store column as a titled section with its own nested horizontal RecyclerView of
 * books. On each bind it picks a layout from columnType and drops any old item decoration. It then
 * builds a fresh child adapter and fills it from columnDataNormal. Clicks on nested books go to
 * mallCallback with both the column's and the book's positions. The "more" text is registered as a
 * child click for this adapter's item-child listener.
 */
package com.evvodex.vixs.main.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvodex.common.utils.view.SizeUtil
import com.evvodex.vixs.R
import com.evvodex.vixs.main.entity.ShortBookStoreColumnEntity
import com.evvodex.vixs.main.entity.ShortBookStoreColumnEntity.ColumnDataNormal
import com.evvodex.vixs.widget.SpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShortTalveTixAdapter() : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_short_book_mall_layout) {

    /**
     * Receiver for nested book clicks; while it is null, those clicks do nothing.
     */
    var mallCallback: ShortTalveTixCall? = null

    override fun convert(helper: BaseViewHolder, item: Any) {
        val data = item as ShortBookStoreColumnEntity
        helper.setText(R.id.tv_title, data.columnName).addOnClickListener(R.id.tv_more)

        val recyclerView = helper.getView<RecyclerView>(R.id.recyler_view)
        val columnType = data.columnType
        // Column type 1 is shown as a three-row horizontal grid, every other type as a horizontal list
        if (columnType != null && columnType == 1) {
            val layoutManager = GridLayoutManager(mContext, 3)
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
            recyclerView.setLayoutManager(layoutManager)
            // The nested RecyclerView is reused across binds, and each grid bind adds one
            // decoration. Removing the first one stops the spacing from piling up.
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0)
            }
            val spacing = SizeUtil.dpToPx(16f)
            recyclerView.addItemDecoration(SpaceItemDecoration(spacing, spacing, 0))

            val adapter = ShortBookThreeAdapter()
            adapter.setOnItemClickListener { _, _, position ->
                mallCallback?.onBookClick(
                    helper.getLayoutPosition(),
                    position,
                    adapter.getItem(position) as ColumnDataNormal?
                )
            }
            recyclerView.setAdapter(adapter)
            // A column whose columnDataNormal is null makes this throw NullPointerException.
            adapter.replaceData(data.columnDataNormal!!)
        } else {
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
            recyclerView.setLayoutManager(layoutManager)
            // No decoration is added back here, so a row reused from a grid column loses the grid
            // spacing.
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0)
            }

            val adapter = ShortBookOneAdapter()
            adapter.setOnItemClickListener { _, _, position ->
                mallCallback?.onBookClick(
                    helper.getLayoutPosition(),
                    position,
                    adapter.getItem(position) as ColumnDataNormal?
                )
            }
            recyclerView.setAdapter(adapter)
            adapter.replaceData(data.columnDataNormal!!)
        }
    }

    /**
     * parentPosition is the column row, childPosition is the book inside it, and book is null when
     * that list entry is null.
     */
    interface ShortTalveTixCall {
        fun onBookClick(
            parentPosition: Int,
            childPosition: Int,
            book: ColumnDataNormal?
        )
    }
}
