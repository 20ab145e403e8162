package com.evvodex.vixs.bookreader.refactor.model

import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity
import com.evvodex.vixs.bookreader.page.BookManager
import com.evvodex.vixs.bookreader.page.bean.BookBean
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean
import com.evvodex.vixs.bookreader.refactor.cache.RefactorBookSaveUtils
import com.evvodex.vixs.bookreader.refactor.cache.RefactorReadPresenter
import com.evvodex.vixs.bookreader.refactor.read.config.ReadBookConfig
import com.evvodex.vixs.bookreader.refactor.read.entities.BookChapter
import com.evvodex.vixs.bookreader.refactor.read.entities.TextChapter
import com.evvodex.vixs.bookreader.refactor.read.entities.TextPage
import com.evvodex.vixs.bookreader.refactor.read.entities.provider.LayoutProgressListener
import com.evvodex.vixs.bookreader.refactor.read.provider.ChapterProvider
import com.evvodex.vixs.bookreader.refactor.utils.dpToPx
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The reading session: the open book, its catalog, the reading position and the three laid-out
 * chapters around it (previous, current, next). Chapter text comes from the local cache that
 * RefactorReadPresenter fills; a chapter not cached yet is asked for through the CallBack.
 */
object ReadBook {

    @JvmField
    var currentBook: BookBean? = null

    /** The book whose chapters are loaded, kept to reuse them when the same book opens again. */
    @JvmField
    var collectedBook: BookBean? = null

    @JvmField
    var bookInfo: BookDetailEntity? = null

    @JvmField
    var bookChapters: ArrayList<BookChapterBean> = ArrayList()

    @JvmField
    var chapterIndex = 0

    /** Offset in the current chapter's text of the first character shown. */
    @JvmField
    var readCharPos = 0

    /** While set, every page shows only this text. */
    @JvmField
    var bookKey: String? = null

    /** 0 turns pages sideways, 1 scrolls. */
    @JvmField
    var pageMode = 0

    /** 1 lays the author's note out in one piece. */
    @JvmField
    var readMode = 0

    /** Chapters read so far and the chapter count, for the progress pill of PageTop. */
    @JvmField
    var pendingCount = 0

    @JvmField
    var lastChapterIndex = 0

    @JvmField
    var bookTag: String? = null

    @JvmField
    var isLayoutPending = false

    @JvmField
    var callBack: CallBack? = null

    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmField
    var textChapter: TextChapter? = null

    var curChapter: TextChapter?
        get() = textChapter
        set(value) {
            textChapter = value
        }

    var prevChapter: TextChapter? = null
    var nextChapter: TextChapter? = null

    @JvmField
    val pageLoader = PaintParams()

    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun getPaintParams(): PaintParams = pageLoader

    val pageIndex: Int
        get() = curChapter?.getPageIndexByCharIndex(readCharPos) ?: 0

    val curTextPage: TextPage?
        get() = curChapter?.getPage(pageIndex)

    /**
     * Starts a new session for book at the given chapter and text position.
     */
    fun resetData(book: BookBean, index: Int, charPos: Int) {
        cancelAll()
        currentBook = book
        chapterIndex = index
        readCharPos = charPos
    }

    fun cancelAll() {
        prevChapter?.cancelLayout()
        curChapter?.cancelLayout()
        nextChapter?.cancelLayout()
        prevChapter = null
        curChapter = null
        nextChapter = null
    }

    /**
     * Drops the laid-out chapters and loads the current one and its neighbours again.
     */
    fun loadCurAndNeighbors(resetPageOffset: Boolean, success: (() -> Unit)?) {
        cancelAll()
        pendingCount = chapterIndex + 1
        lastChapterIndex = bookChapters.size
        loadChapter(chapterIndex, hasNext = true, upAdjacentChapter = false, resetPageOffset = resetPageOffset)
        loadChapter(chapterIndex + 1, hasNext = true, upAdjacentChapter = false)
        loadChapter(chapterIndex - 1, hasNext = true, upAdjacentChapter = false)
        success?.invoke()
    }

    /**
     * Lays out chapter index from the cache, or asks the CallBack to fetch it. A paid chapter
     * (is_pay 1) at the reading position always goes through the CallBack, which decides about
     * unlocking. With upAdjacentChapter the neighbours of the current chapter are loaded too.
     * Returns false for an index outside the catalog.
     */
    fun loadChapter(
        index: Int,
        hasNext: Boolean = true,
        upAdjacentChapter: Boolean = true,
        resetPageOffset: Boolean = false
    ): Boolean {
        if (index < 0 || index >= bookChapters.size) return false
        val offset = index - chapterIndex
        // a slot still holding another chapter (after the position moved) is emptied first
        if (offset in -1..1) {
            val held = slot(offset)
            if (held != null && held.position != index) setSlot(offset, null)
        }
        if (index == chapterIndex) {
            pendingCount = chapterIndex + 1
            lastChapterIndex = bookChapters.size
        }
        val content = readCachedContent(index)
        if (content == null || index == chapterIndex && bookChapters[index].is_pay == 1) {
            callBack?.loadChapterContent(index, resetPageOffset)
        } else {
            layoutChapter(index, content, resetPageOffset)
        }
        if (upAdjacentChapter && index == chapterIndex) {
            if (hasNext && nextChapter?.position != index + 1) loadChapter(index + 1, upAdjacentChapter = false)
            if (prevChapter?.position != index - 1) loadChapter(index - 1, upAdjacentChapter = false)
        }
        return true
    }

    private fun slot(offset: Int): TextChapter? = when (offset) {
        0 -> curChapter
        1 -> nextChapter
        -1 -> prevChapter
        else -> null
    }

    /**
     * Puts chapter into a slot; the chapter it replaces stops its layout unless another slot
     * still holds it.
     */
    private fun setSlot(offset: Int, chapter: TextChapter?) {
        val old = slot(offset)
        when (offset) {
            0 -> curChapter = chapter
            1 -> nextChapter = chapter
            -1 -> prevChapter = chapter
        }
        if (old != null && old !== chapter && old !== curChapter && old !== nextChapter && old !== prevChapter) {
            old.cancelLayout()
        }
    }

    /**
     * The presenter stored chapter index: lay it out now. Returns false when its text is still
     * missing from the cache.
     */
    fun contentLoaded(index: Int, resetPageOffset: Boolean): Boolean {
        if (index < 0 || index >= bookChapters.size) return false
        val content = readCachedContent(index) ?: return false
        layoutChapter(index, content, resetPageOffset)
        return true
    }

    /**
     * Text of chapter index from the cache, under the key RefactorReadPresenter stores it by: a paid
     * chapter's (is_pay 1) under its digest key, any other under its full-text key.
     */
    fun readCachedContent(index: Int): String? {
        val bean = bookChapters.getOrNull(index) ?: return null
        val bookId = bean.book_id ?: currentBook?.book_id ?: return null
        val key = RefactorReadPresenter.buildCacheKey(bookId, bean.section_id, bean.update_time, bean.is_pay == 1)
        if (!BookManager.isBookCached(bookId, key)) return null
        return RefactorBookSaveUtils.getInstance().readText(bookId, key)
    }

    private fun layoutChapter(index: Int, content: String, resetPageOffset: Boolean) {
        val book = currentBook ?: return
        val bean = bookChapters[index]
        val offset = index - chapterIndex
        if (offset !in -1..1) return
        val listener = ChapterListener(index, resetPageOffset)
        val textChapter = ChapterProvider.getTextChapter(
            book, BookChapter.from(bean, index), content, bookChapters.size, listener
        )
        listener.chapter = textChapter
        setSlot(offset, textChapter)
    }

    /**
     * Passes layout progress to the CallBack on the main thread while the chapter is still one
     * of the three held.
     */
    private class ChapterListener(
        private val index: Int,
        private val resetPageOffset: Boolean
    ) : LayoutProgressListener {
        @Volatile
        var chapter: TextChapter? = null
        private var firstPageSent = false

        private fun isHeld(): Boolean {
            val c = chapter ?: return false
            return c === curChapter || c === nextChapter || c === prevChapter
        }

        override fun onLayoutPageCompleted(index: Int, page: TextPage) {
            mainHandler.post {
                if (!isHeld()) return@post
                if (!firstPageSent) {
                    firstPageSent = true
                    callBack?.onChapterLoaded(this.index, true, null)
                } else if (chapter === curChapter) {
                    callBack?.onLayoutPageCompleted(index, page)
                }
            }
        }

        override fun onLayoutCompleted() {
            mainHandler.post {
                if (!isHeld()) return@post
                if (!firstPageSent) {
                    firstPageSent = true
                    callBack?.onChapterLoaded(index, true, null)
                }
                if (chapter === curChapter) {
                    callBack?.onCurChapterCompleted(resetPageOffset)
                }
            }
        }

        override fun onLayoutException(e: Throwable) {
            mainHandler.post {
                if (isHeld()) callBack?.onChapterLoadError(index, e)
            }
        }
    }

    /**
     * Paints and margins shared by the layout of the author's note and the settings dialog.
     */
    class PaintParams {
        val authorMsgPaint: TextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            textSize = 14f.dpToPx()
        }

        val marginWidth: Int
            get() = 0

        fun setTextSize(textSize: Int) {
            ReadBookConfig.textSize = textSize
            ChapterProvider.upStyle()
        }
    }

    interface CallBack {
        /** Redraw the pages from the held chapters. */
        fun invokeCallback()

        /** The reading position moved within the held chapters. */
        fun onCurPageChanged()

        /** The current chapter changed. */
        fun onDataChanged()

        /** Chapter index has its first page laid out. */
        fun onChapterLoaded(index: Int = 0, upContent: Boolean = true, success: (() -> Unit)? = null)

        /** Another page of the current chapter is laid out. */
        fun onLayoutPageCompleted(index: Int, page: TextPage)

        /** The current chapter is fully laid out. */
        fun onCurChapterCompleted(resetPageOffset: Boolean)

        fun onChapterLoadError(index: Int, e: Throwable)

        /** Chapter index is not in the cache: fetch it. */
        fun loadChapterContent(index: Int, resetPageOffset: Boolean)
    }
}
