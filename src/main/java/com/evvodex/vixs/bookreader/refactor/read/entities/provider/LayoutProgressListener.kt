/*
 * Declares the callbacks that report page layout progress: each finished page with its index,
 * completion, and any exception thrown.
 */
package com.evvodex.vixs.bookreader.refactor.read.entities.provider

import com.evvodex.vixs.bookreader.refactor.read.entities.TextPage

/**
 * 布局进度监听器
 */
interface LayoutProgressListener {
    fun onLayoutPageCompleted(index: Int, page: TextPage)
    fun onLayoutCompleted()
    fun onLayoutException(e: Throwable)
}
