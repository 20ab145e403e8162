/*
 * Redeem-button handler that passes the dialog's RechargeEntity to the RedeemListener when one is
 * set. Without a listener, the click does nothing and the dialog stays open.
 */
package com.evvodex.vixs.bookreader.view;

import com.evvodex.common.utils.OnNoDoubleClickListener;

/**
 * @noinspection unused
 */
class RedeemDialog$3 extends OnNoDoubleClickListener {

    public final RedeemDialog dialog;

    public RedeemDialog$3(RedeemDialog redeemDialog) {
        this.dialog = redeemDialog;
    }

    @Override
    public final void onNoDoubleClick() {
        RedeemDialog dialog = this.dialog;
        if (dialog.redeemListener != null) {
            dialog.redeemListener.onRedeem(dialog.rechargeEntity);
        }
    }
}
