/*
 * Builds a discover screen fed by ShortTalveTixP, which reports back through the IView callbacks.
 * onColumnListLoaded splits the result into one featured type-7 column and the remaining columns.
 * The featured column appears as a horizontal label row with a book list beneath it, and the rest
 * go into a third list with a sticky header. Load-more pages are appended to the featured book
 * list, and book taps from either list go through openColumnBook, which picks between the detail
 * page and the reader. initView must run before lazyLoad because it sets the lateinit presenter
 * and status layout. Bus events toggle a recharge entry in secondLayout.
 */
package com.evvodex.vixs.main.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvodex.common.base.BaseFragment
import com.evvodex.common.event.IEvent
import app.event.Subscribe
import com.evvodex.common.widget.SmartBallPulseHeader
import com.evvodex.vixs.R
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams
import com.evvodex.vixs.analytics.analytics.AnalyticsPool
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity
import com.evvodex.vixs.bookdetail.entity.SourceEnum
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum
import com.evvodex.vixs.bookreader.page.ContentUtil
import com.evvodex.vixs.databinding.FragmentShortTalveTixBinding
import com.evvodex.vixs.main.adapter.ShortTalveTixAdapter
import com.evvodex.vixs.main.adapter.ShortTalveTixLabelAdapter
import com.evvodex.vixs.main.adapter.ShortTalveTixListAdapter
import com.evvodex.vixs.main.entity.RechargeEntity
import com.evvodex.vixs.main.entity.ShortBookStoreColumnEntity
import com.evvodex.vixs.main.event.ShortVipEvent
import com.evvodex.vixs.main.event.ShortVipShowEvent
import com.evvodex.vixs.main.presenter.ShortTalveTixP
import com.evvodex.vixs.manager.CustomLayoutManager
import com.evvodex.vixs.utils.StickyItemDecoration
import com.evvodex.vixs.widget.SmartRefreshFoot
import com.statuslayoutmanager.library.StatusLayoutManager

class ShortTalveTixFragment : BaseFragment<FragmentShortTalveTixBinding>(), ShortTalveTixP.IView {
    /**
     * Status layout wrapped around refreshLayout that switches between the loading, empty, error
     * and success views. ShortStatusClickListener also drives it on retry.
     */
    lateinit var layoutManager: StatusLayoutManager
    lateinit var mPresenter: ShortTalveTixP

    /**
     * Adapter of thirdList, holding every loaded column except the featured type-7 one.
     */
    var bookAdapter: ShortTalveTixAdapter? = null

    // 展示的二级类型
    var selectedColumn: ShortBookStoreColumnEntity? = null
    /**
     * Labels are the tag groups of selectedColumn, and selectedPosition picks which group's books
     * listAdapter shows.
     */
    var labelAdapter: ShortTalveTixLabelAdapter? = null
    /**
     * Books of the selected tag group, shown in secondList; load-more pages are appended here too.
     */
    var listAdapter: ShortTalveTixListAdapter? = null

    /**
     * Set from ShortVipShowEvent and read by the mode-0 click to build the recharge dialog.
     */
    var rechargeEntity: RechargeEntity? = null

    override fun initView(savedInstanceState: Bundle?) {
        val activity = getActivity()

        mPresenter = ShortTalveTixP(this)
        mPresenter.attach(this, activity)

        // Retry taps on the status views go to ShortStatusClickListener, which reloads the column list.
        layoutManager = CustomLayoutManager.createStatusLayout(
            binding.refreshLayout,
            R.layout.short_talve_tix_fragment_layout_manager,
            ShortStatusClickListener(this)
        )

        // Stays up until onColumnListLoaded or onColumnListError swaps it out.
        layoutManager.showLoadingLayout()

        // Mode 0 on secondLayout opens the recharge dialog; mode 1 on linearLayout opens search.
        binding?.secondLayout?.setOnClickListener(ShortTalveTixClickListener(this, 0))

        binding.linearLayout.setOnClickListener(ShortTalveTixClickListener(this, 1))

        val smartRefreshLayout = binding.refreshLayout
        smartRefreshLayout.setEnableHeaderTranslationContent(true)
        smartRefreshLayout.setEnableLoadMore(true)
        smartRefreshLayout.setEnableOverScrollDrag(false)
        // Load more is offered only when the content overfills the view.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true)

        smartRefreshLayout.setRefreshHeader(SmartBallPulseHeader(activity))
        smartRefreshLayout.setRefreshFooter(SmartRefreshFoot(activity))
        // Separate ShortTalveTixListener instances handle refresh and load-more.
        smartRefreshLayout.setOnRefreshListener(ShortTalveTixListener(this))
        smartRefreshLayout.setOnLoadMoreListener(ShortTalveTixListener(this))

        binding.thirdList.layoutManager = LinearLayoutManager(activity)
        binding.thirdList.isNestedScrollingEnabled = false

        // The same decoration instance goes to StickyScrollListener, which updates its
        // stickyPosition while thirdList scrolls.
        val stickyItemDecoration = StickyItemDecoration().also {
            binding.thirdList.addItemDecoration(it)
        }
        binding.thirdList.addOnScrollListener(StickyScrollListener(stickyItemDecoration))

        bookAdapter = ShortTalveTixAdapter()
        bookAdapter?.setOnItemChildClickListener(ShortTalveTixListener(this))

        bookAdapter?.mallCallback = object : ShortTalveTixAdapter.ShortTalveTixCall {
            override fun onBookClick(
                index: Int,
                positionIndex: Int,
                book: ShortBookStoreColumnEntity.ColumnDataNormal?
            ) {
                // index is the column's row in bookAdapter and positionIndex is the book's place
                // inside that column. The column id goes in the position slot and ends up in the
                // discover stat.
                val item = bookAdapter?.getItem(index) as ShortBookStoreColumnEntity?
                openColumnBook(
                    this@ShortTalveTixFragment,
                    item?.openType!!,
                    book!!.bookId!!,
                    (bookAdapter?.getItem(index) as ShortBookStoreColumnEntity?)?.columnId!!,
                    positionIndex,
                    SensorsBookParams("read_discover_column")
                )
            }
        }
        binding.thirdList.adapter = bookAdapter

        val llmOne = LinearLayoutManager(activity)
        llmOne.orientation = LinearLayoutManager.HORIZONTAL
        binding.firstList.layoutManager = llmOne
        labelAdapter = ShortTalveTixLabelAdapter()
        labelAdapter?.setOnItemClickListener(ShortTalveTixListener(this))
        binding.firstList.adapter = labelAdapter
        binding.secondList.layoutManager = LinearLayoutManager(activity)
        listAdapter = ShortTalveTixListAdapter()
        listAdapter?.setOnItemClickListener(ListItemClickListener(this))
        binding.secondList.adapter = listAdapter
    }

    override fun createBinding(group: ViewGroup?): FragmentShortTalveTixBinding {
        return FragmentShortTalveTixBinding.inflate(layoutInflater, group, false)
    }

    override fun onColumnListError(message: String) {
        binding.refreshLayout.finishRefresh()
        layoutManager.showErrorLayout()
    }

    override fun onColumnBookError(message: String) {
        binding.refreshLayout.finishLoadMore(true)
    }

    override fun onColumnListLoaded(columnList: ArrayList<ShortBookStoreColumnEntity>) {
        // Cleared first so that a previous featured column does not survive a reload that has
        // none.
        selectedColumn = null
        binding.refreshLayout.finishRefresh()
        // Closes both indicators, whichever one is running.
        binding.refreshLayout.finishLoadMore(true)
        if (columnList.isEmpty()) {
            layoutManager.showEmptyLayout()
            return
        }
        layoutManager.showSuccessLayout()

        // Only the first type-7 column is taken, and it is removed so it does not also show in
        // thirdList. The break also matters because removing inside a for-each over an ArrayList
        // would throw ConcurrentModificationException on the next step. For example, column types
        // [3, 7, 7] leave selectedColumn as the first 7 and give bookAdapter [3, 7].
        for (item in columnList) {
            if (item.columnType == 7) {
                selectedColumn = item
                columnList.remove(item)
                break
            }
        }
        // columnList is the caller's list, changed in place by the removal above.
        bookAdapter?.replaceData(columnList)

        // This return also skips the label and list setup below, so it runs only when a type-7
        // column exists.
        if (selectedColumn == null) {
            binding.firstTitle.visibility = View.GONE
            binding.firstList.visibility = View.GONE
            binding.secondList.visibility = View.GONE
            return
        }

        binding.firstTitle.visibility = View.VISIBLE
        binding.firstList.visibility = View.VISIBLE
        binding.secondList.visibility = View.VISIBLE
        binding.firstTitle.text = selectedColumn?.columnName

        // 默认选中第一个一级标签，展示对应的二级列表
        labelAdapter?.selectedPosition = 0
        labelAdapter?.notifyDataSetChanged()

        val column = selectedColumn
        // columnDataTagGroup must not be null, or the !! throws. An empty group list only clears
        // the labels.
        if (column == null || column.columnDataTagGroup!!.isEmpty()) {
            labelAdapter?.replaceData(arrayListOf())
        } else {
            labelAdapter?.replaceData(selectedColumn?.columnDataTagGroup!!)
            // Shows the books of the group at selectedPosition, which is 0 here.
            listAdapter?.replaceData(
                selectedColumn?.columnDataTagGroup?.get(labelAdapter!!.selectedPosition)?.columnData!!
            )
        }
    }

    override fun onColumnBooksLoaded(bookList: ArrayList<ShortBookStoreColumnEntity.ColumnDataNormal>) {
        // An empty page marks the end, so the footer switches to its no-more-data state.
        if (bookList.isEmpty()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }

        binding.refreshLayout.finishLoadMore(true)

        // Pages go to listAdapter, so load more grows the featured column's list, not thirdList.
        listAdapter?.addData(bookList)
    }

    override fun lazyLoad() {
        // Also called by ShortStatusClickListener to retry after an error or an empty result.
        mPresenter.getColumnList()
    }

    override fun onResume() {
        super.onResume()

        onVisibilityChanged(true)
    }

    override fun onPause() {
        super.onPause()

        onVisibilityChanged(false)
    }

    /**
     * Each change is posted to secondLayout's queue, so view updates run on the UI thread
     * whichever thread delivers the event.
     */
    @Subscribe
    fun update(event: IEvent?) {
        if (event is ShortVipShowEvent) {

            binding?.secondLayout?.post {
                // rechargeEntity is assigned inside the runnable, so a tap before it runs still
                // sees the previous value.
                rechargeEntity = event.recharge
                binding?.secondLayout?.visibility = View.VISIBLE
            }

        } else if (event is ShortVipEvent) {
            // Posted to the same queue as the show runnable, so a hide that follows a show runs
            // after it.
            binding?.secondLayout?.post(ShortTalveTixHideRunnable(
                this
            ))
        }
    }


    companion object {
        /**
         * Opens a book from a column. openType 0 always goes to the reader, and any other openType
         * goes to the detail page when there is no local reading record with a book id. For
         * example, openType 1 with no record launches BookDetail2Activity. openType 1 with a
         * record at chapter 5 opens the reader at chapter 5, and openType 0 with no record opens
         * it at chapter 0. The discover stat is posted after either branch with position.
         */
        fun openColumnBook(
            fragment: ShortTalveTixFragment,
            openType: Int,
            bookId: String,
            position: Int,
            positionIndex: Int,
            params: SensorsBookParams
        ) {
            val book = ContentUtil.getBookRecord(bookId, true)
            // Fills the format string from OperateEnum.STORE_CARD.id with 0L, and both branches
            // pass the result on.
            val popupPosition = String.format(OperateEnum.STORE_CARD.id, 0L)

            // 没有阅读记录时进入详情页，否则直接打开阅读页
            if (openType != 0 && (book == null || TextUtils.isEmpty(book.bookId))) {
                BookDetail2Activity.launch(
                    fragment.activity,
                    bookId,
                    1,
                    SourceEnum.BOOK_STORE.type,
                    SourceSubEnum.STORE_CLASSY.type,
                    0,
                    popupPosition!!,
                    positionIndex,
                    params
                )
            } else {
                // The reader path gets its source and position info from CacheTraceData, while the
                // detail path takes the same values as launch arguments.
                CacheTraceData.setTraceData(
                    bookId,
                    1,
                    SourceEnum.BOOK_STORE.type,
                    SourceSubEnum.STORE_CLASSY.type,
                    "0",
                    popupPosition!!,
                    positionIndex.toString()
                )

                ContentUtil.jumpReader(
                    fragment.activity,
                    bookId,
                    1,
                    book?.chapter ?: 0,
                    true,
                    params
                )
            }
            // Sent for both branches, with position as its first argument.
            AnalyticsPool.postDiscoverStat(position, 1, 2, 0.toString(), bookId)
        }
    }
}
