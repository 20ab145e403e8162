package com.evvodex.vixs.utils

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

/**
 * After all children are drawn, redraws the item at stickyPosition over the top of the list. The
 * owner sets stickyPosition, and noPosition (-1) turns this off.
 */
class StickyItemDecoration : RecyclerView.ItemDecoration() {
    private val NO_POSITION = -1
    val noPosition get() = NO_POSITION
    /** 当前顶部悬浮的 item position */
    var stickyPosition = NO_POSITION

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (stickyPosition == NO_POSITION) return

        val layoutManager = parent.layoutManager!!
        // An item that is not laid out, such as one scrolled away, draws nothing.
        val stickyView = layoutManager.findViewByPosition(stickyPosition) ?: return

        val save = c.save()

        val offsetY = 0f
        c.translate(0f, offsetY)

        try {
            stickyView.draw(c)
        } finally {
            // Restoring to the saved count undoes the translate even if draw throws.
            c.restoreToCount(save)
        }
    }
}
