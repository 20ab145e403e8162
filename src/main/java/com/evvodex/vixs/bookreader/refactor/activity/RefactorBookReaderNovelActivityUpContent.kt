package com.evvodex.vixs.bookreader.refactor.activity

/**
 * Dismisses the loading dialog.
 */
internal suspend fun RefactorBookReaderNovelActivity.dismissLoadingAfterUpdate() {
    // Only delegates; no other state changes before or after the dismissal.
    this.dismissLoadingDialog()
}
