/*
 * Closes the owning ShortFreeRechargeDialog when a LoginRewardDialog reports it was dismissed, so
 * the recharge dialog goes away together with the reward dialog.
 */
package com.evvodex.vixs.bookreader.view;

import com.evvodex.vixs.login.LoginRewardDialog;

public final class ShortFreeRechargeDismissListener implements LoginRewardDialog.LoginRewardListener {
    public final ShortFreeRechargeDialog dialog;
    public final int variant;

    public ShortFreeRechargeDismissListener(ShortFreeRechargeDialog shortFreeRechargeDialog, int i) {
        this.variant = i;
        this.dialog = shortFreeRechargeDialog;
    }

    @Override // com.evvodex.vixs.login.LoginRewardDialog.LoginRewardListener
    public final void onDismiss() {
        int i = this.variant;
        ShortFreeRechargeDialog shortFreeRechargeDialog = this.dialog;
        // Both branches dismiss the dialog, so every variant value gives the same result.
        switch (i) {
            case 0:
                shortFreeRechargeDialog.dismiss();
                return;
            default:
                shortFreeRechargeDialog.dismiss();
                return;
        }
    }
}
