/*
 * Defines function-type aliases for callbacks that receive one list position, several positions,
 * or a dialog with its entered text.
 */
package com.evvodex.vixs.bookreader.refactor.dialog

import android.content.DialogInterface

typealias ListSelector = (position: Int) -> Unit
typealias ListMultiSelector = (positions: List<Int>) -> Unit
typealias InputSelector = (dialog: DialogInterface, text: CharSequence) -> Unit
