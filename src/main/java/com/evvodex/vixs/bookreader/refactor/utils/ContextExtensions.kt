package com.evvodex.vixs.bookreader.refactor.utils

import android.content.Context

/**
 * Reads a flag from the app's default preferences file.
 */
fun Context.getPrefBoolean(key: String, defValue: Boolean = false): Boolean =
    getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE).getBoolean(key, defValue)
