package com.evvodex.vixs.bookreader.refactor.read.page.delegate

import android.view.MotionEvent
import android.widget.Scroller
import app.tasks.TaskDispatcher
import app.tasks.ViewFactory
import com.evvodex.vixs.bookreader.refactor.read.page.ReadView

enum class PageDirection {
    NONE, PREV, NEXT
}

/**
 * Turns the read view's pages from touches and drives the turning animation: while isRunning,
 * TaskDispatcher kind 0 steps it once a frame.
 */
abstract class PageDelegate(@JvmField val readView: ReadView) {

    @JvmField
    var isRunning = false

    protected val scroller: Scroller by lazy { ViewFactory(this, 0).invoke() as Scroller }

    protected val frameTask = TaskDispatcher(this, 0)

    var direction = PageDirection.NONE
        protected set

    /** The turn was dragged back: the page stays. */
    protected var isCancel = false

    protected val viewWidth: Int
        get() = readView.width

    protected val viewHeight: Int
        get() = readView.height

    abstract fun onTouch(event: MotionEvent)

    abstract fun nextPageByAnim(animationSpeed: Int)

    abstract fun prevPageByAnim(animationSpeed: Int)

    /** Places the pages for the current step of the turn. */
    abstract fun onScroll()

    protected fun postFrame() {
        readView.removeCallbacks(frameTask)
        readView.postDelayed(frameTask, FRAME_MILLIS)
    }

    protected fun startScroll(startX: Int, dx: Int, duration: Int) {
        scroller.startScroll(startX, 0, dx, 0, duration)
        isRunning = true
        postFrame()
    }

    /**
     * Ends the turn: the pages go back in place, and unless it was cancelled the reading position
     * moves.
     */
    protected open fun onAnimStop() {
        isRunning = false
        readView.resetPagePositions()
        if (!isCancel) {
            readView.fillPage(direction)
        }
        direction = PageDirection.NONE
    }

    open fun abortAnim() {
        if (isRunning) {
            scroller.abortAnimation()
            onAnimStop()
        }
    }

    protected fun hasNext(): Boolean {
        val has = readView.pageFactory.hasNextPage()
        if (!has) readView.callBack?.noMorePage(true)
        return has
    }

    protected fun hasPrev(): Boolean {
        val has = readView.pageFactory.hasPrevPage()
        if (!has) readView.callBack?.noMorePage(false)
        return has
    }

    companion object {
        const val FRAME_MILLIS = 16L
        const val ANIM_DURATION = 300
    }
}
