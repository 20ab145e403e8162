package com.evvodex.vixs.bookreader.refactor.read.entities

import com.evvodex.vixs.bookreader.page.bean.BookBean
import com.evvodex.vixs.bookreader.refactor.read.entities.provider.LayoutProgressListener
import com.evvodex.vixs.bookreader.refactor.read.provider.TextChapterLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A chapter being laid out into pages. Pages arrive one by one from TextChapterLayout on a
 * background thread; readers see the pages laid out so far.
 */
class TextChapter(
    val chapter: BookChapter,
    val position: Int,
    val title: String,
    val chaptersSize: Int,
    /** Set for chapters shown without the author's note. */
    val isAddAuthoredText: Boolean = false
) : LayoutProgressListener {

    private val pages = CopyOnWriteArrayList<TextPage>()

    @Volatile
    private var completed = false

    @Volatile
    var layoutError: Throwable? = null
        private set

    private var layoutScope: CoroutineScope? = null
    private var layout: TextChapterLayout? = null

    /** Told about each page and the end of the layout. */
    @Volatile
    var listener: LayoutProgressListener? = null

    val isVip: Boolean
        get() = chapter.isVip

    val pageSize: Int
        get() = pages.size

    val lastPage: TextPage?
        get() = pages.lastOrNull()

    val lastIndex: Int
        get() = pages.size - 1

    fun getPage(index: Int): TextPage? = pages.getOrNull(index)

    fun isCompleted(): Boolean = completed

    /** The last page of a completed chapter. */
    fun isLastIndex(index: Int): Boolean = completed && index >= pages.size - 1

    /** The last page laid out so far. */
    fun isLastIndexCurrent(index: Int): Boolean = index >= pages.size - 1

    /**
     * Offset in the chapter text of the first character of page pageIndex.
     */
    fun getReadLength(pageIndex: Int): Int {
        if (pageIndex < 0) return 0
        val page = pages.getOrNull(pageIndex.coerceAtMost(pages.size - 1)) ?: return 0
        return page.chapterPosition
    }

    /**
     * The page holding the character at charIndex; past the end gives the last page.
     */
    fun getPageIndexByCharIndex(charIndex: Int): Int {
        if (pages.isEmpty()) return 0
        var index = 0
        for (i in pages.indices) {
            if (pages[i].chapterPosition <= charIndex) index = i else break
        }
        return index
    }

    /**
     * Starts laying out the content in its own scope.
     */
    fun createLayout(book: BookBean, bookContent: BookContent) {
        cancelLayout()
        pages.clear()
        completed = false
        layoutError = null
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        layoutScope = scope
        layout = TextChapterLayout(scope, this, ArrayList(), book, bookContent)
    }

    fun cancelLayout() {
        layoutScope?.cancel()
        layoutScope = null
    }

    override fun onLayoutPageCompleted(index: Int, page: TextPage) {
        if (index < pages.size) {
            pages[index] = page
        } else {
            pages.add(page)
        }
        listener?.onLayoutPageCompleted(index, page)
    }

    override fun onLayoutCompleted() {
        completed = true
        listener?.onLayoutCompleted()
    }

    override fun onLayoutException(e: Throwable) {
        layoutError = e
        listener?.onLayoutException(e)
    }
}
