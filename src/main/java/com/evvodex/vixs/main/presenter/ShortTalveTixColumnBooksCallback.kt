/*
 * Turns the columnBooks reply into calls on ShortTalveTixP's view. A transport failure, a result
 * other than 1 or missing data goes to onColumnBookError, and a good list goes to
 * onColumnBooksLoaded. Nothing is delivered once the presenter's activity is null.
 */
package com.evvodex.vixs.main.presenter

import com.evvodex.common.http.callback.ACallback
import com.evvodex.vixs.entity.BaseTr
import com.evvodex.vixs.main.entity.ShortBookStoreColumnEntity

/**
 * description 分类下各标签书籍加载回调
 */
class ShortTalveTixColumnBooksCallback(private val presenter: ShortTalveTixP) : ACallback<BaseTr<ArrayList<ShortBookStoreColumnEntity.ColumnDataNormal>>>() {
    override fun onFail(code: Int, msg: String?) {
        // A null msg becomes the text "null".
        if (presenter.activity != null) presenter.model.onColumnBookError(msg.toString())
    }

    override fun onSuccess(o: BaseTr<ArrayList<ShortBookStoreColumnEntity.ColumnDataNormal>>?) {
        val baseTr = o as BaseTr<ArrayList<ShortBookStoreColumnEntity.ColumnDataNormal>>?
        if (baseTr == null || baseTr.result != 1 || baseTr.data == null) {
            if (presenter.activity != null) presenter.model.onColumnBookError(baseTr?.errorMsg.toString())
            return
        }
        if (presenter.activity != null) presenter.model.onColumnBooksLoaded(baseTr.data!!)
    }
}
