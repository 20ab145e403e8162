/*
 * Close-button handler for ReadVipRedeemDialog; it goes through the dialog's own dismiss, which
 * also cancels its countdown.
 */
package com.evvodex.vixs.bookreader.view;

import com.evvodex.common.utils.OnNoDoubleClickListener;

/**
 * @noinspection unused
 */
class ReadVipRedeemDialog$3 extends OnNoDoubleClickListener {

    public final ReadVipRedeemDialog dialog;

    public ReadVipRedeemDialog$3(ReadVipRedeemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onNoDoubleClick() {
        dialog.dismiss();
    }
}
