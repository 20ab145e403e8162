/*
 * Close-button handler for RedeemDialog; it goes through the dialog's dismiss, which also cancels
 * the 30-second countdown.
 */
package com.evvodex.vixs.bookreader.view;

import com.evvodex.common.utils.OnNoDoubleClickListener;

/**
 * @noinspection unused
 */
class RedeemDialog$2 extends OnNoDoubleClickListener {

    public final RedeemDialog dialog;

    public RedeemDialog$2(RedeemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onNoDoubleClick() {
        dialog.dismiss();
    }
}
