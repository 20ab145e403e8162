package com.evvodex.vixs.bookreader.refactor.read.entities

import com.evvodex.vixs.bookreader.page.bean.BookChapterBean

/**
 * The reader's view of one catalog entry.
 */
class BookChapter(
    val index: Int,
    val title: String,
    val chapterId: String?,
    val bookId: String?,
    /** Paid content not unlocked yet (is_pay 1). */
    val isVip: Boolean,
    val isVolume: Boolean = false
) {
    companion object {
        fun from(bean: BookChapterBean, index: Int) = BookChapter(
            index = index,
            title = bean.title ?: "",
            chapterId = bean.section_id,
            bookId = bean.book_id,
            isVip = bean.is_pay == 1
        )
    }
}
