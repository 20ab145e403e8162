/*
 * Declares an empty builder interface whose dialog type parameter is bounded by DialogInterface.
 */
package com.evvodex.vixs.bookreader.refactor.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface

@SuppressLint("SupportAnnotationUsage")
interface AlertBuilder<out D : DialogInterface> {


}
