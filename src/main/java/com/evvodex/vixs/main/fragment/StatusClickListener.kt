package com.evvodex.vixs.main.fragment

import android.view.View
import com.statuslayoutmanager.library.OnStatusChildClickListener

/**
 * All three status-child clicks do the same thing: show the loading layout, then reload the
 * column list.
 */
class ShortStatusClickListener(private val fragment: ShortTalveTixFragment) : OnStatusChildClickListener {

    override fun onCustomerChildClick(view: View) {
        fragment.layoutManager.showLoadingLayout()
        fragment.lazyLoad()
    }

    override fun onEmptyChildClick(view: View) {
        fragment.layoutManager.showLoadingLayout()
        fragment.lazyLoad()
    }

    override fun onErrorChildClick(view: View) {
        fragment.layoutManager.showLoadingLayout()
        fragment.lazyLoad()
    }
}
