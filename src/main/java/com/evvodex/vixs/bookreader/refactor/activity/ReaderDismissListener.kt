/*
 * Dismiss listener where type decides how target is cast and used. It refreshes the reader's
 * unlock view, backs out of the reader, or forwards to a NativeAdPresenter.
 */
package com.evvodex.vixs.bookreader.refactor.activity

import android.content.DialogInterface
import com.vungle.ads.internal.presenter.NativeAdPresenter

internal class ReaderDismissListener(
    private val target: Any,
    private val type: Int,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        when (this.type) {
            0 -> {
                val activity = this.target as RefactorBookReaderNovelActivity
                activity.unlockManager.unlockView.refreshUnlockView()
            }

            1 -> {
                val activity = this.target as RefactorBookReaderNovelActivity
                // Leaving the reader on dismiss happens only while loadingDismissed is still
                // false.
                if (!activity.loadingDismissed) {
                    activity.onBackPressed()
                }
            }

            else -> {
                // Any type other than 0 or 1 expects target to be a NativeAdPresenter; any other
                // target throws ClassCastException.
                val presenter = this.target as NativeAdPresenter
                NativeAdPresenter.b(presenter, di)
            }
        }
    }
}
