package com.evvodex.vixs.bookreader.refactor.read.page.delegate

import android.view.MotionEvent
import android.view.ViewConfiguration
import com.evvodex.vixs.bookreader.refactor.read.page.ReadView
import kotlin.math.abs

/**
 * Turns pages sideways: a drag or a tap on the left or right third turns back or forward, a tap
 * in the middle goes to the read view's callback.
 */
abstract class HorizontalPageDelegate(readView: ReadView) : PageDelegate(readView) {

    protected var startX = 0f
    protected var touchX = 0f
    private var moved = false
    private val slop = ViewConfiguration.get(readView.context).scaledTouchSlop

    /** Horizontal offset of the turn: negative going forward. */
    protected val offsetX: Float
        get() = touchX - startX

    override fun onTouch(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                abortAnim()
                startX = event.x
                touchX = event.x
                moved = false
                isCancel = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!moved && abs(event.x - startX) > slop) {
                    val dir = if (event.x < startX) PageDirection.NEXT else PageDirection.PREV
                    if (dir == PageDirection.NEXT && !hasNext() || dir == PageDirection.PREV && !hasPrev()) {
                        return
                    }
                    direction = dir
                    moved = true
                }
                if (moved) {
                    touchX = event.x
                    onScroll()
                    readView.invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (moved) {
                    // dragged back past the start: the turn is cancelled
                    isCancel = direction == PageDirection.NEXT && event.x > startX ||
                            direction == PageDirection.PREV && event.x < startX
                    finishDrag()
                } else if (event.actionMasked == MotionEvent.ACTION_UP) {
                    onTap(event.x)
                }
            }
        }
    }

    private fun onTap(x: Float) {
        val width = viewWidth
        when {
            x > width * 2 / 3f -> nextPageByAnim(ANIM_DURATION)
            x < width / 3f -> prevPageByAnim(ANIM_DURATION)
            else -> readView.callBack?.clickCenter()
        }
    }

    private fun finishDrag() {
        val width = viewWidth
        val target = when {
            isCancel -> startX
            direction == PageDirection.NEXT -> startX - width
            else -> startX + width
        }
        val dx = (target - touchX).toInt()
        startScroll(touchX.toInt(), dx, (ANIM_DURATION * abs(dx) / width.coerceAtLeast(1)).coerceAtLeast(1))
    }

    override fun nextPageByAnim(animationSpeed: Int) {
        abortAnim()
        if (!hasNext()) return
        direction = PageDirection.NEXT
        isCancel = false
        startX = viewWidth.toFloat()
        touchX = startX
        startScroll(startX.toInt(), -viewWidth, animationSpeed)
    }

    override fun prevPageByAnim(animationSpeed: Int) {
        abortAnim()
        if (!hasPrev()) return
        direction = PageDirection.PREV
        isCancel = false
        startX = 0f
        touchX = 0f
        startScroll(0, viewWidth, animationSpeed)
    }

    /**
     * One animation step, run by TaskDispatcher kind 0: moves the turn to the scroller's
     * position and asks for the next frame, or ends the turn when the scroller is done.
     */
    fun advanceAnimation() {
        if (scroller.computeScrollOffset()) {
            touchX = scroller.currX.toFloat()
            onScroll()
            postFrame()
        } else {
            touchX = scroller.finalX.toFloat()
            onAnimStop()
        }
    }
}
