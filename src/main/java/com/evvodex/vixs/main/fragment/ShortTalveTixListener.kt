/*
 * Wires a ShortTalveTixFragment's refresh layout and adapters to its presenter. Pull-to-refresh
 * reloads through lazyLoad. Load-more asks for the next page of the selected label's column.
 * Tapping a label switches the selection and shows that label's preloaded books. Tapping a tv_more
 * child opens ShortBookColumnActivity for that column. The shared state lives in the fragment:
 * labelAdapter.selectedPosition picks the label, and mPresenter.pageIndex holds the last requested
 * page.
 */
package com.evvodex.vixs.main.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evvodex.vixs.R
import com.evvodex.vixs.main.activity.ShortBookColumnActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ShortTalveTixListener(val fragment: ShortTalveTixFragment) : OnRefreshListener, OnLoadMoreListener,
    BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.lazyLoad()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.apply {
            // With no labels there is no column to page, so nothing is requested.
            if (labelAdapter == null || labelAdapter!!.data.isNullOrEmpty()) return
            // The page asked for is pageIndex + 1, so 0 gives page 1, and getColumnBookList stores
            // that page as the new pageIndex.
            mPresenter.getColumnBookList(
                (labelAdapter!!.data[labelAdapter!!.selectedPosition] as com.evvodex.vixs.main.entity.ShortBookStoreColumnEntity.ColumnDataTagGroup).columnId!!,
                mPresenter.pageIndex + 1
            )
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        if (view?.id == R.id.tv_more) {
            // All three values come from the same bookAdapter item, and each must be non-null or
            // the !! throws.
            ShortBookColumnActivity.forward(
                fragment.activity as AppCompatActivity,
                (fragment.bookAdapter!!.getItem(position) as com.evvodex.vixs.main.entity.ShortBookStoreColumnEntity).columnId!!,
                (fragment.bookAdapter!!.getItem(position) as com.evvodex.vixs.main.entity.ShortBookStoreColumnEntity).columnName!!,
                (fragment.bookAdapter!!.getItem(position) as com.evvodex.vixs.main.entity.ShortBookStoreColumnEntity).openType!!
            )
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        fragment.apply {
            // 重置分页
            mPresenter.pageIndex = 0
            labelAdapter?.apply {
                selectedPosition = position
                // A full refresh lets the old and the new selected label both redraw.
                notifyDataSetChanged()
            }
            // The position indexes both the labels and selectedColumn's tag groups, so the two
            // lists must stay in the same order.
            listAdapter?.replaceData(selectedColumn!!.columnDataTagGroup!![position]!!.columnData!!)
            // This re-enables load-more in case the previous label had reached its end.
            binding.refreshLayout.setNoMoreData(false)
        }
    }
}
