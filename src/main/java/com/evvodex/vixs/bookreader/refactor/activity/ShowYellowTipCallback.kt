/*
 * Yellow tip dialog callback whose confirm and cancel handlers both throw NullPointerException
 * when called.
 */
package com.evvodex.vixs.bookreader.refactor.activity

import com.evvodex.vixs.dialog.YellowTipDialog

class ShowYellowTipCallback : YellowTipDialog.ICall {
    override fun onConfirm() {
        throw NullPointerException()
    }

    override fun cancel() {
        throw NullPointerException()
    }
}
