package com.evvodex.vixs.main.presenter

import com.evvodex.common.base.BasePresenter
import com.evvodex.common.http.ViseHttp
import com.evvodex.vixs.main.entity.ShortBookStoreColumnEntity

class ShortTalveTixP(o: Any?) : BasePresenter<ShortTalveTixP.IView>(o) {
    // 分类列表及书籍请求回调
    interface IView {
        fun onColumnListLoaded(columns: ArrayList<ShortBookStoreColumnEntity>)
        fun onColumnBooksLoaded(columnBooks: ArrayList<ShortBookStoreColumnEntity.ColumnDataNormal>)
        fun onColumnListError(msg: String)
        fun onColumnBookError(msg: String)
    }

    // 标签下书籍分页加载计数
    var pageIndex = 0

    /**
     * Loads the short-series store's columns. The label list then starts again from the first
     * label's books, so paging starts again too, as a label tap does.
     */
    fun getColumnList() {
        pageIndex = 0
        val request = ViseHttp.post("v3.ShortBookStore/columnList")
        request.tag = this
        request.execute(ShortTalveTixColumnListCallback(this))
    }

    /**
     * Stores page as pageIndex before sending, so pageIndex holds the last page requested even if
     * that request fails. The callbacks do not carry the page back.
     */
    fun getColumnBookList(columnId: String, page: Int) {
        pageIndex = page
        val request = ViseHttp.post("v3.ShortBookStore/columnBooks")
        request.tag = this
        request.addParam("column_id", columnId)
        request.addParam("page", page.toString())
        request.addParam("rows", "10")
        // Each page is 10 rows with is_recommend set to 1, unlike the column page's 20 rows with
        // 0.
        request.addParam("is_recommend", "1")
        request.execute(ShortTalveTixColumnBooksCallback(this))
    }
}
