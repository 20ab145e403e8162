package com.evvodex.vixs.bookreader.refactor.read.api

import com.evvodex.vixs.bookreader.refactor.read.entities.TextChapter

/**
 * What a page factory reads pages from: the chapters around the reading position and the page
 * index in the current one.
 */
interface DataSource {

    fun getPageIndex(): Int

    fun getCurrentChapter(): TextChapter?

    fun getNextChapter(): TextChapter?

    fun getPrevChapter(): TextChapter?

    fun hasNextChapter(): Boolean

    fun hasPrevChapter(): Boolean

    /**
     * True while turning past the current chapter's end needs the next chapter laid out first.
     */
    fun requiresNextChapter(): Boolean

    /**
     * Redraws the pages around the reading position; relativePosition is the page offset of the
     * page that changed, resetPageOffset puts a scrolled page back to its top.
     */
    fun upContent(relativePosition: Int = 0, resetPageOffset: Boolean = true)
}
