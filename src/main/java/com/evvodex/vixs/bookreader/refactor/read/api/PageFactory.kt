/*
 * Declares the page operations a reading surface calls, namely peeking at pages of type DATA
 * around the position and moving it, all backed by the shared DataSource.
 */
package com.evvodex.vixs.bookreader.refactor.read.api

/**
 * Gives the pages around the reading position and moves it.
 */
abstract class PageFactory<DATA>(protected val dataSource: DataSource) {

    abstract fun moveToNextPage(): Boolean

    abstract fun moveToPrevPage(): Boolean

    abstract fun getNextPage(): DATA

    abstract fun getPrevPage(): DATA

    abstract fun getCurrentPage(): DATA

    abstract fun getPageAfterNext(): DATA

    abstract fun hasNextPage(): Boolean

    abstract fun canAdvanceTwoPages(): Boolean

    abstract fun hasPrevPage(): Boolean
}
