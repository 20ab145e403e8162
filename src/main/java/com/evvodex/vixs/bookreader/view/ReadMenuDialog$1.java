/*
 * Click handler for the read menu's close icon; it dismisses the ReadMenuDialog it was built with
 * and calls no listener.
 */
package com.evvodex.vixs.bookreader.view;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class ReadMenuDialog$1 extends OnNoDoubleClickListener {
    public final ReadMenuDialog dialog;

    public ReadMenuDialog$1(ReadMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onNoDoubleClick() {
        dialog.dismiss();
    }
}
