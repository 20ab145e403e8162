/*
 * Hosts three PageViews (previous, current, next) and acts as the DataSource for its
 * TextPageFactory, reading chapters and the page index from ReadBook. Touches go to the
 * PageDelegate, which turns pages; after a turn, fillPage moves the position through the factory.
 * upContent then fills all three pages from the factory and reports to the hosting activity's
 * CallBack. Size changes re-park the pages and, when ChapterProvider reports a new page size, ask
 * the activity to lay the chapters out again.
 */
package com.evvodex.vixs.bookreader.refactor.read.page

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.evvodex.vixs.bookreader.refactor.model.ReadBook
import com.evvodex.vixs.bookreader.refactor.read.api.DataSource
import com.evvodex.vixs.bookreader.refactor.read.entities.TextChapter
import com.evvodex.vixs.bookreader.refactor.read.entities.provider.TextPageFactory
import com.evvodex.vixs.bookreader.refactor.read.page.delegate.PageDelegate
import com.evvodex.vixs.bookreader.refactor.read.page.delegate.PageDirection
import com.evvodex.vixs.bookreader.refactor.read.page.delegate.SlidePageDelegate
import com.evvodex.vixs.bookreader.refactor.read.provider.ChapterProvider
import com.evvodex.vixs.bookreader.refactor.utils.findActivity

/**
 * The reading surface: the previous, current and next pages of ReadBook, turned by a
 * PageDelegate.
 */
class ReadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DataSource {

    @JvmField
    val pageFactory = TextPageFactory(this)

    /** Set once the first content is shown. */
    @JvmField
    var ready = false

    val prevPage = PageView(context)
    val nextPage = PageView(context)
    val curPage = PageView(context)

    var pageDelegate: PageDelegate? = SlidePageDelegate(this)
        private set

    /**
     * Null when the hosting activity does not implement CallBack, so every use goes through a safe
     * call.
     */
    val callBack: CallBack?
        get() = findActivity(this) as? CallBack

    /**
     * curPage is added last, so the FrameLayout draws it above the two side pages.
     */
    init {
        addView(prevPage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(nextPage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(curPage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        curPage.setUnlockVisible(false)
        prevPage.setUnlockVisible(false)
        nextPage.setUnlockVisible(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Page positions depend on the width, so they are reset on every size change.
        resetPagePositions()
        if (ChapterProvider.upViewSize(w, h)) {
            callBack?.onLayoutSizeChanged()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event goes to the delegate, and returning true keeps the rest of the gesture
        // coming to this view.
        pageDelegate?.onTouch(event)
        return true
    }

    /**
     * Returning true takes all touches from the children; returning false while the current page's
     * unlock panel is visible lets the panel handle them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // the unlock panel keeps its own touches
        if (curPage.binding.unlockView.visibility == VISIBLE) return false
        return true
    }

    /**
     * Parks the side pages beside the current one.
     */
    fun resetPagePositions() {
        // For example, a width of 1080 puts prevPage at -1080 and nextPage at 1080, both off
        // screen.
        val w = width.toFloat()
        prevPage.translationX = -w
        curPage.translationX = 0f
        nextPage.translationX = w
    }

    /**
     * Moves the reading position one page in direction, after a finished turn.
     */
    fun fillPage(direction: PageDirection): Boolean = when (direction) {
        // The result is the factory's own answer on whether the position moved; NONE never moves
        // it.
        PageDirection.NEXT -> pageFactory.moveToNextPage()
        PageDirection.PREV -> pageFactory.moveToPrevPage()
        PageDirection.NONE -> false
    }

    /**
     * The lambda is called once per page, so a lambda that builds a new Drawable gives each page
     * its own.
     */
    fun setBg(drawable: () -> Drawable?) {
        prevPage.setBg(drawable())
        curPage.setBg(drawable())
        nextPage.setBg(drawable())
    }

    fun setTextColor(color: Int) {
        // The shared paints are updated first, so the pages redraw with the new color.
        ChapterProvider.setTextColor(color)
        prevPage.setTextColor(color)
        curPage.setTextColor(color)
        nextPage.setTextColor(color)
    }

    fun upBattery(level: Int) {
        prevPage.upBattery(level)
        curPage.upBattery(level)
        nextPage.upBattery(level)
    }

    override fun getPageIndex(): Int = ReadBook.pageIndex

    override fun getCurrentChapter(): TextChapter? = ReadBook.curChapter

    override fun getNextChapter(): TextChapter? = ReadBook.nextChapter

    override fun getPrevChapter(): TextChapter? = ReadBook.prevChapter

    /**
     * For example, with 10 chapters, index 9 has no next chapter.
     */
    override fun hasNextChapter(): Boolean = ReadBook.chapterIndex < ReadBook.bookChapters.size - 1

    override fun hasPrevChapter(): Boolean = ReadBook.chapterIndex > 0

    /**
     * Whenever a next chapter exists, turning past the current chapter's end needs it.
     */
    override fun requiresNextChapter(): Boolean = hasNextChapter()

    override fun upContent(relativePosition: Int, resetPageOffset: Boolean) {
        // All three pages are refilled from the factory's current position, then the callback is
        // told the content is shown.
        curPage.setContent(pageFactory.getCurrentPage())
        nextPage.setContent(pageFactory.getNextPage())
        prevPage.setContent(pageFactory.getPrevPage())
        callBack?.upContentFinish()
        post(ReadViewTask(this, 0))
        // Task 1 is posted only until the first content is shown.
        if (!ready) {
            post(ReadViewTask(this, 1))
        }
    }

    /**
     * Implemented by the hosting activity, which is found through findActivity.
     */
    interface CallBack {
        /** A tap in the middle of the page. */
        fun clickCenter()

        /** A turn past the first or last page. */
        fun noMorePage(next: Boolean)

        /** The pages show the reading position. */
        fun upContentFinish()

        /** The page size changed: the chapters must be laid out again. */
        fun onLayoutSizeChanged()
    }
}
