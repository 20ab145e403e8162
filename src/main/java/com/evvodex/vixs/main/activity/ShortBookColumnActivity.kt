/*
 * Shows the books of one store column in a paged, refreshable list and opens a tapped book either
 * in the reader or on its detail page. forward packs the column id, title and open mode into the
 * Intent. initView reads them back, sets up the list and its paging callbacks, and attaches the
 * presenter before loadData asks for page 1. The presenter answers through onBooksLoaded or
 * onLoadError, and both of these pass the result on to the list.
 */
package com.evvodex.vixs.main.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.evvodex.common.base.BaseActivity
import com.evvodex.common.utils.view.ToastUtils
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum
import com.evvodex.vixs.analytics.analytics.trace.CacheTraceData
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity
import com.evvodex.vixs.bookdetail.entity.SourceEnum
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum
import com.evvodex.vixs.bookreader.page.ContentUtil
import com.evvodex.vixs.databinding.ActivityShortBookColumnBinding
import com.evvodex.vixs.main.adapter.ShortTalveTixListAdapter
import com.evvodex.vixs.main.entity.ShortBookStoreColumnEntity
import com.evvodex.vixs.main.presenter.ShortBookColumnP
import com.evvodex.vixs.widget.RefreshRecyclerView

import java.util.ArrayList

class ShortBookColumnActivity:BaseActivity<ActivityShortBookColumnBinding>(),ShortBookColumnP.IView {
    /**
     * Set in initView and read again in the item click handler to look up the tapped book.
     */
    private var adapter: ShortTalveTixListAdapter? = null
    /**
     * Never null after initView, because getIntExtra falls back to 0, so the !! calls below hold;
     * a missing extra loads column 0.
     */
    private var columnId: Int? = 0
    private var columnName: String? = null
    lateinit var mPresenter: ShortBookColumnP
    /**
     * Uses the same 0 default as columnId, and 0 selects the reader path in the click handler.
     */
    private var jumpType:Int? = 0
    override fun initViewBinding(): ActivityShortBookColumnBinding {
        return ActivityShortBookColumnBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The presenter must exist and be attached before loadData or any list callback calls
        // loadBooks, since reading the lateinit field earlier throws.
        mPresenter = ShortBookColumnP(this)
        mPresenter.attach(this,this)

        columnId = intent.getIntExtra("columnId", 0)
        columnName = intent.getStringExtra("columnName")
        jumpType = intent.getIntExtra("jumpType", 0)

        (viewBinding as ActivityShortBookColumnBinding).toolBar.titleText.text = columnName
        (viewBinding as ActivityShortBookColumnBinding).toolBar.backIcon.setOnClickListener { finish() }

        (viewBinding as ActivityShortBookColumnBinding).refreshRecyclerView.setLayoutManager(LinearLayoutManager(mContext))
        (viewBinding as ActivityShortBookColumnBinding).refreshRecyclerView.setOnRefreshClickListener(object : RefreshRecyclerView.OnRefreshListion{
            // Reload and load-more pass the list's own page number through unchanged, while
            // pull-to-refresh always restarts at page 1.
            override fun onReload(i: Int) {
                mPresenter.loadBooks(columnId!!,i)
            }

            override fun onLoadMore(i: Int) {
                mPresenter.loadBooks(columnId!!,i)
            }

            override fun onRefresh() {
                mPresenter.loadBooks(columnId!!,1)
            }

        })
        adapter = ShortTalveTixListAdapter()
        adapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            val columnDataNormal = adapter!!.getItem(i) as ShortBookStoreColumnEntity.ColumnDataNormal?
            if (jumpType == null || jumpType != 0) {
                // Any exception from opening the detail page is only printed, so the tap then has
                // no visible effect.
                try {
                    BookDetail2Activity.launch(mContext, columnDataNormal?.bookId.toString(),1,
                        SourceEnum.BOOK_STORE.type, SourceSubEnum.OTHERS.type, 0L,
                        OperateEnum.MORE_BOOK.id, i,
                        SensorsBookParams("read_discover_column"))
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            } else {
                // Trace data for the book is cached before the reader opens; the position travels
                // as a string, so position 3 becomes "3".
                CacheTraceData.setTraceData(
                    columnDataNormal?.bookId.toString(), 1, SourceEnum.BOOK_STORE.type,
                    SourceSubEnum.OTHERS.type, "0", OperateEnum.MORE_BOOK.id, "" + i
                )
                ContentUtil.jumpReader(
                    mContext,
                    columnDataNormal?.bookId.toString(),
                    1,
                    0,
                    true,
                    SensorsBookParams("read_discover_column")
                )
            }
        }
        (viewBinding as ActivityShortBookColumnBinding).refreshRecyclerView.setAdapter(adapter)

    }

    override fun loadData() {
        mPresenter.loadBooks(columnId!!,1)
    }

    /**
     * Only a first-page failure calls finishLoading on the list; failures on later pages just show
     * the toast message.
     */
    override fun onLoadError(page: Int, message: String) {
        if (page == 1){
            (viewBinding as ActivityShortBookColumnBinding).refreshRecyclerView.finishLoading()
        }
        ToastUtils.showToast(0,message)
    }


    /**
     * Passes both the page number and its books to the list, leaving the list to decide how this
     * page fits with what it already shows.
     */
    override fun onBooksLoaded(page: Int, columnList: java.util.ArrayList<ShortBookStoreColumnEntity.ColumnDataNormal>) {
        (viewBinding as ActivityShortBookColumnBinding).refreshRecyclerView.setPageData(page,columnList)

    }

    companion object {
        /**
         * Opens a column's book list. openType travels as jumpType: 0 opens a tapped book in the
         * reader, anything else on its detail page.
         */
        @JvmStatic
        fun forward(activity: AppCompatActivity, columnId: Int, columnName: String, openType: Int) {
            val intent = Intent(activity, ShortBookColumnActivity::class.java)
            intent.putExtra("columnId", columnId)
            intent.putExtra("columnName", columnName)
            intent.putExtra("jumpType", openType)
            activity.startActivity(intent)
        }
    }
}
