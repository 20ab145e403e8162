/*
 * Implements the empty AlertBuilder interface with AlertDialog as its dialog type, adding no
 * members.
 */
package com.evvodex.vixs.bookreader.refactor.dialog

import androidx.appcompat.app.AlertDialog

class AndroidAlertBuilder : AlertBuilder<AlertDialog> {

}
