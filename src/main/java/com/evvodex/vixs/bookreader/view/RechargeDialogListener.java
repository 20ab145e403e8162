package com.evvodex.vixs.bookreader.view;

import android.content.Intent;

import com.evvodex.vixs.login.LoginRewardDialog;
import com.evvodex.vixs.task.TaskActivity;

/**
 * Shared by two recharge dialog callbacks. The owner's runtime type must match the callback used:
 * RechargeDialog$4 for onDismiss and RechargeDialog$1 for onResult. Otherwise the cast throws
 * ClassCastException.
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
        RechargeDialog$4 rechargeDialog$4 = (RechargeDialog$4) this.owner;
        // Both branches dismiss the same dialog, so variant changes nothing here.
        switch (i) {
            case 0:
                rechargeDialog$4.dialog.dismiss();
                return;
            default:
                rechargeDialog$4.dialog.dismiss();
                return;
        }
    }

    @Override
    public final void onResult(boolean goToTask) {
        RechargeDialog$1 rechargeDialog$1 = (RechargeDialog$1) this.owner;
        if (goToTask) {
            RechargeDialog rechargeDialog = rechargeDialog$1.dialog;
            // The task screen is started from the dialog's activity before the dialog is
            // dismissed.
            rechargeDialog.activity.startActivity(new Intent(rechargeDialog.activity, TaskActivity.class));
            rechargeDialog.dismiss();
        } else {
            rechargeDialog$1.getClass();
        }
    }
}
