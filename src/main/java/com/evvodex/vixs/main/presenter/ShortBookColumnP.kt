/*
 * Loads one column's books page by page, 20 rows per page with is_recommend set to 0. Each outcome
 * goes to the view together with the page it belongs to, so the view can tell a first page from an
 * appended one. Results are delivered only while activity is non-null.
 */
package com.evvodex.vixs.main.presenter

import com.evvodex.common.base.BasePresenter
import com.evvodex.common.http.ViseHttp
import com.evvodex.common.http.callback.ACallback
import com.evvodex.vixs.entity.BaseTr
import com.evvodex.vixs.main.entity.ShortBookStoreColumnEntity

/**
 * description 分类结果页面
 */
class ShortBookColumnP(o: Any) : BasePresenter<ShortBookColumnP.IView>(o) {
    fun loadBooks(columnId: Int, pageIndex: Int) {
        val request = ViseHttp.post("v3.ShortBookStore/columnBooks")
        request.tag = this
        request.addParam("column_id", columnId.toString())
        request.addParam("page", pageIndex.toString())
        request.addParam("rows", "20")
        request.addParam("is_recommend", "0")
        request.execute(object : ACallback<BaseTr<ArrayList<ShortBookStoreColumnEntity.ColumnDataNormal>>>() {
            override fun onFail(code: Int, msg: String?) {
                // A null message reaches the view as the text "null".
                if (activity != null) model.onLoadError(pageIndex, msg.toString())
            }

            override fun onSuccess(o: BaseTr<ArrayList<ShortBookStoreColumnEntity.ColumnDataNormal>>?) {
                val baseTr = o as BaseTr<ArrayList<ShortBookStoreColumnEntity.ColumnDataNormal>>?
                if (baseTr == null || baseTr.result != 1 || baseTr.data == null) {
                    // When baseTr itself is null, the error text is "null".
                    if (activity != null) model.onLoadError(pageIndex, baseTr?.errorMsg.toString())
                    return
                }
                if (activity != null) model.onBooksLoaded(pageIndex, baseTr.data!!)
            }
        })
    }

    interface IView {
        fun onBooksLoaded(pageIndex: Int, books: ArrayList<ShortBookStoreColumnEntity.ColumnDataNormal>)
        fun onLoadError(pageIndex: Int, error: String)
    }
}
