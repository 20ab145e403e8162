package com.evvodex.vixs.bookreader.refactor.constant

import java.util.regex.Pattern

object AppPattern {
    /**
     * An image placeholder in chapter text: <img src="..."> with single or double quotes.
     */
    @JvmField
    val imgPattern: Pattern =
        Pattern.compile("<img[^>]*src=['\"]([^'\">]*)['\"][^>]*>", Pattern.CASE_INSENSITIVE)
}
