/*
 * Redeem-button handler that passes the dialog's RechargeEntity to the RedeemListener when one is
 * set. The dialog itself stays open.
 */
package com.evvodex.vixs.bookreader.view;

import com.evvodex.common.utils.OnNoDoubleClickListener;

/**
 * @noinspection unused
 */
class ReadVipRedeemDialog$4 extends OnNoDoubleClickListener {

    public final ReadVipRedeemDialog dialog;

    public ReadVipRedeemDialog$4(ReadVipRedeemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onNoDoubleClick() {
        ReadVipRedeemDialog dialog = this.dialog;
        if (dialog.redeemListener != null) {
            dialog.redeemListener.onRedeem(dialog.rechargeEntity);
        }
    }
}
