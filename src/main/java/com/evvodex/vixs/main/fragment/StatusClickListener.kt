package com.evvodex.vixs.main.fragment

import android.view.View
import com.statuslayoutmanager.library.OnStatusChildClickListener

/**
 * All three status-child clicks do the same thing: call g() on the layout manager, then reload the
 * column list.
 */
class StatusClickListener(private val fragment: ShortTalveTixFragment) : OnStatusChildClickListener {

    override fun a(view: View) {
        fragment.layoutManager.g()
        fragment.lazyLoad()
    }

    override fun b(view: View) {
        fragment.layoutManager.g()
        fragment.lazyLoad()
    }

    override fun c(view: View) {
        fragment.layoutManager.g()
        fragment.lazyLoad()
    }
}
