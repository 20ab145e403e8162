/*
 * Supplies the reader with the current, next, after-next and previous TextPage from the
 * DataSource, and moves the reading position forward or back. Whenever ReadBook.bookKey is
 * non-null, each page getter returns a page built from that key instead of chapter content. A
 * missing page falls back to a formatted page that holds only the chapter title, or to an empty
 * formatted page when there is no chapter. The move methods change the shared ReadBook state
 * (readCharPos, chapterIndex and the prev/cur/next chapter window) and notify ReadBook.callBack.
 * Every true return comes after dataSource.upContent(0, false).
 */
package com.evvodex.vixs.bookreader.refactor.read.entities.provider

import com.evvodex.common.log.Logger
import com.evvodex.vixs.bookreader.refactor.model.PageRecycleTask
import com.evvodex.vixs.bookreader.refactor.model.ReadBook
import com.evvodex.vixs.bookreader.refactor.read.api.DataSource
import com.evvodex.vixs.bookreader.refactor.read.api.PageFactory
import com.evvodex.vixs.bookreader.refactor.read.entities.TextPage

class TextPageFactory(dataSource: DataSource) : PageFactory<TextPage>(dataSource) {

    // 下一章第二页缺失时显示的文本
    @JvmField
    val emptyText: String = ""

    /**
     * Only this fallback sets textChapter on the title-only page. The adjacent-page getters return
     * title pages without a chapter link.
     */
    override fun getCurrentPage(): TextPage {
        val bookKey = ReadBook.bookKey
        return if (bookKey != null) {
            TextPage(text = bookKey).format()
        } else {
            val currentChapter = dataSource.getCurrentChapter()
                ?: return TextPage().format()
            val page = currentChapter.getPage(
                dataSource.getPageIndex()
            ) ?: TextPage(title = currentChapter.title).apply {
                textChapter = currentChapter
            }.format()

            page
        }
    }

    /**
     * Example with pageSize 5: index 3 gives page 4. At index 4, an incomplete chapter returns a
     * title placeholder instead of jumping ahead, and a completed one yields page 0 of the next
     * chapter.
     */
    override fun getNextPage(): TextPage {
        ReadBook.bookKey?.let {
            return TextPage(text = it).format()
        }
        dataSource.getCurrentChapter()?.let { chapter ->
            if (dataSource.getPageIndex() < chapter.pageSize - 1) {
                return chapter.getPage(dataSource.getPageIndex() + 1)
                    ?.removePageAloudSpan() ?: TextPage(title = chapter.title).format()
            } else if (!chapter.isCompleted()) {
                return TextPage(title = chapter.title).format()
            }
        }
        val nextChapter = dataSource.getNextChapter() ?: return TextPage().format()
        return nextChapter.getPage(0)
            ?.removePageAloudSpan() ?: TextPage(title = nextChapter.title).format()
    }

    /**
     * Example with pageSize 5: index 2 gives page 4. Index 3 gives page 0 of the next chapter, and
     * index 4 gives its page 1. Unlike getNextPage, a null current chapter returns an empty page
     * here instead of consulting the next chapter.
     */
    override fun getPageAfterNext(): TextPage {
        ReadBook.bookKey?.let {
            return TextPage(text = it).format()
        }
        dataSource.getCurrentChapter()?.let { chapter ->
            if (dataSource.getPageIndex() < chapter.pageSize - 2) {
                return chapter.getPage(dataSource.getPageIndex() + 2)
                    ?.removePageAloudSpan() ?: TextPage(title = chapter.title).format()
            } else if (!chapter.isCompleted()) {
                return TextPage(title = chapter.title).format()
            } else {
                val nextChapter = dataSource.getNextChapter() ?: return TextPage().format()
                if (dataSource.getPageIndex() < chapter.pageSize - 1) {
                    return nextChapter.getPage(0)
                        ?.removePageAloudSpan() ?: TextPage(title = nextChapter.title).format()
                } else {
                    return nextChapter.getPage(1)
                        ?.removePageAloudSpan() ?: TextPage(text = emptyText).format()
                }
            }
        }
        return TextPage().format()
    }

    /**
     * Mirrors getNextPage. At index 0, an incomplete chapter returns its own title placeholder;
     * otherwise the previous chapter's lastPage is used.
     */
    override fun getPrevPage(): TextPage {
        ReadBook.bookKey?.let {
            return TextPage(text = it).format()
        }
        dataSource.getCurrentChapter()?.let { chapter ->
            if (dataSource.getPageIndex() > 0) {
                return chapter.getPage(dataSource.getPageIndex() - 1)
                    ?.removePageAloudSpan() ?: TextPage(title = chapter.title).format()
            } else if (!chapter.isCompleted()) {
                return TextPage(title = chapter.title).format()
            }
        }
        val prevChapter = dataSource.getPrevChapter() ?: return TextPage().format()
        return prevChapter.lastPage
            ?.removePageAloudSpan() ?: TextPage(title = prevChapter.title).format()
    }

    /**
     * A null result from isLastIndex counts as "not last", so an existing chapter with an unknown
     * last index still reports a next page.
     */
    override fun hasNextPage(): Boolean {
        return dataSource.hasNextChapter() ||
                (dataSource.getCurrentChapter() != null &&
                        dataSource.getCurrentChapter()?.isLastIndex(dataSource.getPageIndex()) != true)
    }

    /**
     * With no current chapter, pageSize counts as 1, so the bound is -1 and no index passes.
     * Example: pageSize 5 and index 2 gives 2 < 3, which is true; index 3 is false unless a next
     * chapter exists.
     */
    override fun canAdvanceTwoPages(): Boolean {
        return dataSource.hasNextChapter() ||
                (dataSource.getPageIndex() <
                        (dataSource.getCurrentChapter()?.pageSize ?: 1) - 2)
    }

    override fun hasPrevPage(): Boolean {
        return dataSource.hasPrevChapter() || dataSource.getPageIndex() > 0
    }

    override fun moveToNextPage(): Boolean {
        val hasNext = hasNextPage()
        if (!hasNext) return false
        // Within-chapter branch. The new position is recorded through readCharPos here; pageIndex
        // itself is not changed by this method.
        if (dataSource.getCurrentChapter() != null &&
            dataSource.getCurrentChapter()?.isLastIndex(dataSource.getPageIndex()) != true) {
            // If the current page is the chapter's current last index, the move is refused without
            // queuing work or notifying.
            if (dataSource.getPageIndex() >= 0 &&
                dataSource.getCurrentChapter()?.isLastIndexCurrent(dataSource.getPageIndex()) != true) {
                ReadBook.executor.execute(
                    PageRecycleTask(
                        dataSource.getPageIndex() + 1,
                        ReadBook.pageIndex)
                )
                // When curChapter is null, the raw target page index stands in for the character
                // position.
                ReadBook.readCharPos = ReadBook.curChapter?.getReadLength(
                    dataSource.getPageIndex() + 1)
                    ?: dataSource.getPageIndex() + 1
                ReadBook.callBack?.onCurPageChanged()
                dataSource.upContent(0, false)
                return true
            } else {
                return false
            }
        } else {
            // At a chapter end, the move fails only when no next chapter is available and the
            // current chapter is either missing or requires a next chapter.
            if ((dataSource.getCurrentChapter() == null ||
                        dataSource.requiresNextChapter()) && dataSource.getNextChapter() == null
            ) {
                return false
            } else {
                // At the book's last chapter nothing shifts and only a log is written. Execution
                // still falls through to upContent and returns true.
                if (ReadBook.chapterIndex < ReadBook.bookChapters.size - 1) {
                    ReadBook.readCharPos = 0
                    ReadBook.chapterIndex += 1
                    // The old current chapter becomes prev. The outgoing prev's layout is
                    // cancelled first, since its reference is lost once the slot is overwritten.
                    ReadBook.curChapter.let { oldCur ->
                        ReadBook.prevChapter?.cancelLayout()
                        ReadBook.prevChapter = oldCur
                    }
                    // The cached next chapter becomes current and the next slot is emptied. If
                    // nothing was cached, the current index is loaded, and the following index is
                    // then always requested to refill the next slot.
                    ReadBook.nextChapter.let { oldNext ->
                        ReadBook.curChapter = oldNext
                        ReadBook.nextChapter = null
                        if (oldNext == null) {
                            Logger.debug("moveToNextChapter-章节未加载,开始加载")
                            ReadBook.loadChapter(ReadBook.chapterIndex, hasNext = true, upAdjacentChapter = false)
                        }
                        // 更新接下来的章节
                        ReadBook.loadChapter(ReadBook.chapterIndex + 1, hasNext = true, upAdjacentChapter = false)
                        // 通知阅读进度更新
                        ReadBook.callBack?.onDataChanged()

                        Logger.debug("moveToNextChapter-curPageChanged()")
                        ReadBook.callBack?.onCurPageChanged()
                    }
                } else {
                    Logger.debug("跳转下一章失败,没有下一章")
                }
            }
        }
        dataSource.upContent(0, false)
        return true
    }

    override fun moveToPrevPage(): Boolean {
        if (!hasPrevPage()) return false
        // Within-chapter branch. It still returns false when there is no current chapter, even
        // though hasPrevPage passed.
        if (dataSource.getPageIndex() > 0) {
            if (dataSource.getCurrentChapter() == null) return false
            ReadBook.executor.execute(PageRecycleTask(
                dataSource.getPageIndex() - 1,
                ReadBook.pageIndex
            ))
            ReadBook.readCharPos = ReadBook.curChapter?.getReadLength(dataSource.getPageIndex() - 1)
                ?: dataSource.getPageIndex() - 1

            ReadBook.callBack?.onCurPageChanged()
        } else {
            // 已经是当前章节第一页
            if (dataSource.getCurrentChapter() == null && dataSource.getPrevChapter() == null) {
                return false
            }else {
                // An existing but incomplete previous chapter blocks the move, so the reader stays
                // on the first page.
                if ((dataSource.getPrevChapter() != null) && dataSource.getPrevChapter()?.isCompleted() == false) {
                    return false
                } else if (ReadBook.chapterIndex > 0) {
                    // 当前章的阅读进度设置到最后
                    ReadBook.readCharPos = Integer.MAX_VALUE
                    // 游标左移
                    ReadBook.chapterIndex -= 1
                    // 当前章节变成下一章节，缓存章节变成当前章节
                    ReadBook.curChapter.let { oldCur ->
                        ReadBook.nextChapter?.cancelLayout()
                        // Cancel the outgoing next chapter's layout before its slot is overwritten
                        // by the old current chapter.
                        ReadBook.nextChapter = oldCur
                    }
                    // 此处赋值，赋值的是当前章节的缓存章节
                    val oldPrev = ReadBook.prevChapter
                    ReadBook.curChapter = oldPrev
                    // 上一章置为空
                    // The window shifts right, so the previous slot is emptied and refilled by the
                    // load below.
                    ReadBook.prevChapter = null
                    // 如果当前章节为空加载当前章节
                    if (ReadBook.curChapter == null) {
                        // Loading happens only if the cached prev chapter was null. Otherwise the
                        // cached one is reused as is.
                        ReadBook.loadChapter(ReadBook.chapterIndex, hasNext = true, upAdjacentChapter = false)
                    }
                    // 加载上一章节
                    ReadBook.loadChapter(ReadBook.chapterIndex - 1, hasNext = true, upAdjacentChapter = false)

                    // The notification order here is the reverse of the forward chapter move,
                    // which calls onDataChanged first.
                    ReadBook.callBack?.onCurPageChanged()
                    ReadBook.callBack?.onDataChanged()
                }
            }
        }
        // This is also reached when chapterIndex is 0 at a chapter start, so nothing shifts yet
        // the call still returns true.
        dataSource.upContent(0, false)
        return true
    }
}
