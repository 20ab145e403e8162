/*
 * Click handler for the menu's fourth option: it calls onFourthOptionSelected if a listener is
 * set, then dismisses the dialog, so the listener runs while the dialog is still showing.
 */
package com.evvodex.vixs.bookreader.view;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class ReadMenuDialog$4 extends OnNoDoubleClickListener {
    public final ReadMenuDialog dialog;

    public ReadMenuDialog$4(ReadMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onNoDoubleClick() {
        // Read at click time; when no listener is set, the tap only closes the dialog.
        if (dialog.listener != null) {
            dialog.listener.onFourthOptionSelected();
        }
        dialog.dismiss();
    }
}
