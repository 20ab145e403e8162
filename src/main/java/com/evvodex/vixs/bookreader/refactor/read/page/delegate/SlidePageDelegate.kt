/*
 * Sets page translations for each step of a turn from the drag offset, clamped to one view width
 * either way.
 */
package com.evvodex.vixs.bookreader.refactor.read.page.delegate

import com.evvodex.vixs.bookreader.refactor.read.page.ReadView

/**
 * The pages slide side by side with the finger.
 */
class SlidePageDelegate(readView: ReadView) : HorizontalPageDelegate(readView) {

    override fun onScroll() {
        val width = viewWidth.toFloat()
        val dx = offsetX.coerceIn(-width, width)
        when (direction) {
            PageDirection.NEXT -> {
                readView.curPage.translationX = dx.coerceAtMost(0f)
                // The next page rides on the current page's right edge. With width 1080 and offset
                // -300, the current page sits at -300 and the next page at 780.
                readView.nextPage.translationX = width + dx.coerceAtMost(0f)
            }
            PageDirection.PREV -> {
                readView.prevPage.translationX = dx.coerceAtLeast(0f) - width
                readView.curPage.translationX = dx.coerceAtLeast(0f)
            }
            PageDirection.NONE -> Unit
        }
    }
}
