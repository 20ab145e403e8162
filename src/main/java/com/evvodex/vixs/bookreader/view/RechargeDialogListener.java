package com.evvodex.vixs.bookreader.view;

import android.content.Intent;

import com.evvodex.vixs.login.LoginRewardDialog;
import com.evvodex.vixs.task.TaskActivity;

/**
 * Shared by two recharge dialog callbacks. The owner is the RechargeDialog that both close (onDismiss
 * from the login reward dialog, onResult from the redeem task dialog).
 */
public final class RechargeDialogListener implements LoginRewardDialog.LoginRewardListener, RedeemTaskDialog.RedeemTaskDialogListener {
    public final Object owner;
    public final int variant;

    public RechargeDialogListener(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
    }

    @Override // com.evvodex.vixs.login.LoginRewardDialog.LoginRewardListener
    public final void onDismiss() {
        int i = this.variant;
        RechargeDialog rechargeDialog = (RechargeDialog) this.owner;
        // Both branches dismiss the same dialog, so variant changes nothing here.
        switch (i) {
            case 0:
                rechargeDialog.dismiss();
                return;
            default:
                rechargeDialog.dismiss();
                return;
        }
    }

    @Override
    public final void onResult(boolean goToTask) {
        RechargeDialog rechargeDialog = (RechargeDialog) this.owner;
        if (goToTask) {
            // The task screen is started from the dialog's activity before the dialog is
            // dismissed.
            rechargeDialog.getOwnerActivity().startActivity(new Intent(rechargeDialog.getOwnerActivity(), TaskActivity.class));
            rechargeDialog.dismiss();
        } else {
            rechargeDialog.getClass();
        }
    }
}
