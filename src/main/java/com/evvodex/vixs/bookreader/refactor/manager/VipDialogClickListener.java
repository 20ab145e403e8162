/*
 * Handles the confirm button of a VIP pop-up. The pop-up is dismissed first, and a recharge login
 * dialog opens on the stored activity only when the user's identity is verified.
 */
package com.evvodex.vixs.bookreader.refactor.manager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.evvodex.vixs.dialog.VIPPopDialog;
import com.evvodex.vixs.pay.PayManager;
import com.evvodex.vixs.utils.LoginRewardDialogUtils;
import com.evvodex.vixs.utils.UserUtils;

public final class VipDialogClickListener implements VIPPopDialog.OnClickListener {
    public final PayManager.PayCallBack owner;
    public final VIPPopDialog dialog;
    public final AppCompatActivity activity;

    public VipDialogClickListener(PayManager.PayCallBack owner, VIPPopDialog dialog, AppCompatActivity activity) {
        this.owner = owner;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // Dismissal comes before the verification check, so the pop-up closes on both branches.
        DialogFragment vIPPopDialog = this.dialog;
        vIPPopDialog.dismiss();
        if (UserUtils.isIdentityVerified()) {
            LoginRewardDialogUtils.showRechargeLoginDialog(this.activity, new UnlockManager$2$1());
        } else {
            vIPPopDialog.dismiss();
        }
    }
}
