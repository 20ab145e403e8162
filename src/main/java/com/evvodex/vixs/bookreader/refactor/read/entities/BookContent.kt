package com.evvodex.vixs.bookreader.refactor.read.entities

/**
 * A chapter's text split into paragraphs, blank lines dropped.
 */
class BookContent(val textList: List<String>) {
    companion object {
        fun of(text: String?): BookContent = BookContent(
            (text ?: "").replace("\r\n", "\n").replace('\r', '\n').split("\n")
                .map { it.trim() }
                .filter { it.isNotEmpty() }
        )
    }
}
