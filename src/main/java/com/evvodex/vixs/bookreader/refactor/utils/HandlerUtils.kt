package com.evvodex.vixs.bookreader.refactor.utils

import android.os.Looper

/**
 * The main looper, for handlers built on it.
 */
@JvmField
val looper: Looper = Looper.getMainLooper()
