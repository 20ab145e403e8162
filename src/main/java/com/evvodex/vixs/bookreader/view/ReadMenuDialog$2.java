/*
 * Click handler for the menu's second option: it calls onSecondOptionSelected if a listener is
 * set, then dismisses the dialog, so the listener runs while the dialog is still showing.
 */
package com.evvodex.vixs.bookreader.view;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class ReadMenuDialog$2 extends OnNoDoubleClickListener {
    public final ReadMenuDialog dialog;

    public ReadMenuDialog$2(ReadMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onNoDoubleClick() {
        // The listener is read when the click happens, so it can be assigned any time before the
        // tap.
        if (dialog.listener != null) {
            dialog.listener.onSecondOptionSelected();
        }
        dialog.dismiss();
    }
}
