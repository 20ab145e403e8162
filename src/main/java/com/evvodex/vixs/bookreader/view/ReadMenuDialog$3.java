/*
 * Click handler for the menu's third option: it calls onThirdOptionSelected if a listener is set,
 * then dismisses the dialog, so the listener runs while the dialog is still showing.
 */
package com.evvodex.vixs.bookreader.view;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class ReadMenuDialog$3 extends OnNoDoubleClickListener {
    public final ReadMenuDialog dialog;

    public ReadMenuDialog$3(ReadMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onNoDoubleClick() {
        // Read at click time; when no listener is set, the tap only closes the dialog.
        if (dialog.listener != null) {
            dialog.listener.onThirdOptionSelected();
        }
        dialog.dismiss();
    }
}
