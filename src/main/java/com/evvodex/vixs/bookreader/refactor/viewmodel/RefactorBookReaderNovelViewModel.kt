/*
 * Prepares reading state for the current book on a background coroutine, working only through the
 * shared ReadBook object. It clears any pending book key, clamps the chapter index, then either
 * reloads the chapters around the index for a new book or fills only missing chapters for the same
 * book, and finally records the book as collected.
 */
package com.evvodex.vixs.bookreader.refactor.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evvodex.vixs.bookreader.refactor.base.BaseViewModel
import com.evvodex.vixs.bookreader.refactor.model.ReadBook
import com.evvodex.vixs.bookreader.refactor.utils.coroutine.Coroutine
import com.evvodex.vixs.bookreader.refactor.utils.getPrefBoolean
import kotlinx.coroutines.Dispatchers
import splitties.init.appCtx

class RefactorBookReaderNovelViewModel(application: Application) : BaseViewModel(application) {


    fun initData(position: Int) {

        Coroutine.async(viewModelScope, Dispatchers.IO) {
            initDataInternal(position)
        }.onSuccess {

        }.onError {

        }.onFinally {

        }

    }

    private fun initDataInternal(position: Int) {

        val book = ReadBook.currentBook ?: return

        // Chooses between a full reload and filling gaps.
        val isSameBook = ReadBook.collectedBook?.book_id == book.book_id

        if (ReadBook.bookKey != null) {
            ReadBook.bookKey = null

            ReadBook.callBack?.invokeCallback()
        }

        // 章节索引超出章节列表时修正为最后一章
        if (ReadBook.bookChapters.size > 0 && ReadBook.chapterIndex > ReadBook.bookChapters.size - 1) {
            // For example, with 10 chapters and index 12 the index becomes 9; an empty chapter
            // list skips this.
            ReadBook.chapterIndex = ReadBook.bookChapters.size - 1
        }

        // 加载 curChapter, nextChapter, prevChapter
        if (!isSameBook) {
            ReadBook.loadCurAndNeighbors(true, null)
        } else {

            // 加载当前章节
            if (ReadBook.curChapter == null) {
                ReadBook.loadChapter(ReadBook.chapterIndex)
            } else {
                // The current chapter is already loaded, so only the callback is notified.
                ReadBook.callBack?.invokeCallback()
            }

            if (ReadBook.nextChapter == null) {
                ReadBook.loadChapter(ReadBook.chapterIndex + 1)
            }

            if (ReadBook.prevChapter == null) {
                ReadBook.loadChapter(ReadBook.chapterIndex - 1)
            }
        }


        // Recording the book sends a later call for the same book down the gap-filling branch.
        ReadBook.collectedBook = ReadBook.currentBook


        // The pending-layout flag is consumed once here.
        if (ReadBook.isLayoutPending) {
            ReadBook.isLayoutPending = false
        } else if (!isSameBook) {
            // 读取同步进度设置，结果未被使用
            appCtx.getPrefBoolean("syncBookProgress", true)
        }

    }

}
