/*
 * Turns the columnList reply into calls on ShortTalveTixP's view. A transport failure, a result
 * other than 1 or missing data goes to onColumnListError, and a good list goes to
 * onColumnListLoaded. Nothing is delivered while the presenter's activity is null.
 */
package com.evvodex.vixs.main.presenter

import com.evvodex.common.http.callback.ACallback
import com.evvodex.vixs.entity.BaseTr
import com.evvodex.vixs.main.entity.ShortBookStoreColumnEntity

/**
 * description 分类列表回调
 */
class ShortTalveTixColumnListCallback(private val presenter: ShortTalveTixP) : ACallback<BaseTr<ArrayList<ShortBookStoreColumnEntity>>>() {
    override fun onFail(code: Int, msg: String?) {
        if (presenter.activity != null) presenter.model.onColumnListError(msg.toString())
    }

    override fun onSuccess(o: BaseTr<ArrayList<ShortBookStoreColumnEntity>>?) {
        val baseTr = o as BaseTr<ArrayList<ShortBookStoreColumnEntity>>?
        if (baseTr == null || baseTr.result != 1 || baseTr.data == null) {
            if (presenter.activity != null) presenter.model.onColumnListError(baseTr?.errorMsg.toString())
            return
        }
        if (presenter.activity != null) presenter.model.onColumnListLoaded(baseTr.data!!)
    }
}
