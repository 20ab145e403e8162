/*
 * Dialog callback for the reader activity, where type picks the behaviour. As a click listener,
 * type 2 adds the current book and chapter to the bookshelf. Any other type either marks the exit
 * guide as shown or opens the bookshelf notification with a new callback of type 1, and that
 * callback finishes the activity once the notification shows.
 */
package com.evvodex.vixs.bookreader.refactor.activity

import com.evvodex.common.widget.dialog.CustomIOSDialog
import com.evvodex.vixs.bookreader.refactor.manager.RatingGuideController
import com.evvodex.vixs.bookreader.refactor.model.ReadBook
import com.evvodex.vixs.utils.BookshelfNotificationUtils

internal class ReaderDialogCallback(
    private val activity: RefactorBookReaderNovelActivity,
    private val type: Int,
) : BookshelfNotificationUtils.ShowListener, CustomIOSDialog.OnCustomIOSDialogButtonClickListener {
    override fun onShowed() {
        // Both branches finish the activity, so every type acts the same here.
        when (this.type) {
            0 -> this.activity.finish()
            else -> this.activity.finish()
        }
    }

    override fun onClick() {
        when (this.type) {
            2 -> {
                // The size check skips the call when no chapters are loaded. currentBook must be
                // non-null at this point, or the !! throws.
                if (ReadBook.bookChapters.size > 0) {
                    this.activity.presenter.addToBookshelf(
                        ReadBook.currentBook!!.book_id,
                        ReadBook.bookChapters[ReadBook.chapterIndex].section_id,
                        true,
                        "2",
                        true
                    )
                }
            }

            else -> {
                // While a rating guide is present in the fragment manager, only the exitGuideShown
                // flag is set and no notification is shown.
                if (RatingGuideController.hasRatingGuide(this.activity.supportFragmentManager)) {
                    this.activity.exitGuideShown = true
                } else {
                    BookshelfNotificationUtils.getInstance().show(
                        this.activity,
                        this.activity.supportFragmentManager,
                        ReaderDialogCallback(this.activity, 1)
                    )
                }

            }
        }
    }
}
