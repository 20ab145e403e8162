package com.evvodex.vixs.main.activity;

import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.dialog.VIPPopDialog;
import com.evvodex.vixs.pay.PayManager;
import com.evvodex.vixs.utils.LoginRewardDialogUtils;
import com.evvodex.vixs.utils.UserUtils;

/**
 * Confirm handler for the VIP popup. The type decides which callback class the stored callback is
 * cast to, so type and callback must match or the cast throws ClassCastException.
 */
public final class VipPopDialogListener implements VIPPopDialog.OnClickListener {
    public final VIPPopDialog dialog;
    public final PayManager.PayCallBack callback;
    public final int type;

    public VipPopDialogListener(PayManager.PayCallBack callback, VIPPopDialog dialog, int type) {
        this.type = type;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        switch (type) {
            case 0:

                // Type 0 dismisses the popup, then shows the login reward dialog only for verified
                // users. Unverified users stay on the current screen.
                final HelpActivity$8 helpCallback = (HelpActivity$8) callback;
                dialog.dismiss();
                boolean isIdentityVerified = UserUtils.isIdentityVerified();
                if (isIdentityVerified) {
                    LoginRewardDialogUtils.showLoginRewardDialog(helpCallback.activity,
                            new ListenerDispatcher(6));
                }

                break;
            case 1:

                // Type 1 closes the recharge screen right away for unverified users. Verified
                // users see the reward dialog, and the screen closes when that dialog is
                // dismissed.
                final UserRechargeActivity$1 rechargeCallback = (UserRechargeActivity$1) callback;
                dialog.dismiss();
                boolean isIdentityVerified1 = UserUtils.isIdentityVerified();
                UserRechargeActivity activity = rechargeCallback.activity;
                if (isIdentityVerified1) {
                    LoginRewardDialogUtils.showLoginRewardDialog(activity,
                            new UserRechargeDismissListener(rechargeCallback, 1));
                } else {
                    activity.finish();
                }
                break;
            default:

                // Any type other than 0 or 1 expects a VIPActivity$2 callback and closes the VIP
                // screen the same way as type 1.
                final VIPActivity$2 vipCallback = (VIPActivity$2) callback;
                dialog.dismiss();

                boolean isIdentityVerified2 = UserUtils.isIdentityVerified();
                VIPActivity activity2 = vipCallback.activity;
                if (isIdentityVerified2) {
                    LoginRewardDialogUtils.showLoginRewardDialog(activity2,
                            new VipActivityDismissListener(vipCallback, 1));
                } else {
                    activity2.finish();
                }
                break;
        }
    }
}
