/*
 * Confirm handler for a VIPPopDialog shown over either a RechargeDialog or a
 * ShortFreeRechargeDialog; the constructor used decides which, and records it in kind. On confirm
 * it closes the pop dialog first. Then, if UserUtils reports the identity as verified, it opens
 * the recharge login dialog on the target's owner activity, with a listener tied to that target.
 * Otherwise it also dismisses the target.
 */
package com.evvodex.vixs.bookreader.view;

import androidx.appcompat.app.AppCompatActivity;

import com.evvodex.vixs.dialog.VIPPopDialog;
import com.evvodex.vixs.utils.LoginRewardDialogUtils;
import com.evvodex.vixs.utils.UserUtils;

/**
 * @noinspection unused
 */
public final class VipPopClickListener implements VIPPopDialog.OnClickListener {
    // 0 rechargeDialog，1 shortFreeRechargeDialog
    public final int kind;
    /**
     * Held as Object and cast in onConfirm according to kind. The cast matches because each
     * constructor sets kind and target together.
     */
    public final Object target;
    public final VIPPopDialog popDialog;

    public VipPopClickListener(RechargeDialog rechargeDialog, VIPPopDialog pop) {
        this.kind = 0;
        this.target = rechargeDialog;
        this.popDialog = pop;
    }

    public VipPopClickListener(VIPPopDialog pop, ShortFreeRechargeDialog shortFreeRechargeDialog) {
        this.kind = 1;
        this.popDialog = pop;
        this.target = shortFreeRechargeDialog;
    }

    @Override
    public final void onConfirm() {
        switch (this.kind) {
            case 0:
                RechargeDialog target = (RechargeDialog) this.target;
                popDialog.dismiss();
                if (UserUtils.isIdentityVerified()) {
                    // The owner activity must be an AppCompatActivity, or null, for this cast to
                    // succeed.
                    LoginRewardDialogUtils.showRechargeLoginDialog(
                            (AppCompatActivity) target.getOwnerActivity(),
                            new RechargeDialogListener(target, 1));
                } else {
                    target.dismiss();
                }
                break;
            case 1:
            // Any kind other than 0 takes this branch, although the constructors only ever set 0
            // or 1.
            default:
                popDialog.dismiss();
                if (UserUtils.isIdentityVerified()) {
                    LoginRewardDialogUtils.showRechargeLoginDialog(
                            (AppCompatActivity) ((ShortFreeRechargeDialog) this.target).getOwnerActivity(),
                            new ShortFreeRechargeDismissListener((ShortFreeRechargeDialog) this.target, 1));
                } else {
                    ((ShortFreeRechargeDialog) this.target).dismiss();
                }
                break;
        }
    }
}
