package com.evvodex.vixs.bookreader.refactor.read.page

import android.content.Context
import android.graphics.Typeface

/**
 * Gives the reader's typefaces by kind, for lazy properties: 1 bold, 2 serif, 3 monospace,
 * 5 the condensed face of the status line, any other the default.
 */
class TypefaceProvider(private val context: Context, private val kind: Int) : () -> Typeface {
    override fun invoke(): Typeface = when (kind) {
        1 -> Typeface.DEFAULT_BOLD
        2 -> Typeface.SERIF
        3 -> Typeface.MONOSPACE
        5 -> Typeface.create("sans-serif-condensed", Typeface.NORMAL)
        else -> Typeface.DEFAULT
    }
}
