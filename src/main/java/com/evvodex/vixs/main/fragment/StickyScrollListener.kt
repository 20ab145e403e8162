/*
 * On every scroll, sets the decoration's stickyPosition to the first visible row when that row
 * equals the decoration's noPosition, and to -1 otherwise.
 */
package com.evvodex.vixs.main.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvodex.vixs.utils.StickyItemDecoration

class StickyScrollListener(val stickyItemDecoration: StickyItemDecoration) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The cast needs a LinearLayoutManager, which the fragment gives thirdList.
        val firstVisiblePos: Int = (recyclerView.layoutManager as LinearLayoutManager)
            .findFirstVisibleItemPosition()

        //粘性布局为表头时为自身stickyPosition赋值
        if (firstVisiblePos == stickyItemDecoration.noPosition) {
            stickyItemDecoration.stickyPosition = firstVisiblePos
        } else {
            stickyItemDecoration.stickyPosition = -1
        }
    }
}
