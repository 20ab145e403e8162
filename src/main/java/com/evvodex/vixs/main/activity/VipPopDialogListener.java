package com.evvodex.vixs.main.activity;

import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.dialog.VIPPopDialog;
import com.evvodex.vixs.pay.PayManager;
import com.evvodex.vixs.utils.LoginRewardDialogUtils;
import com.evvodex.vixs.utils.UserUtils;

/**
 * Confirm handler for the VIP popup. The type names the screen the popup is shown on (0 help, 1
 * recharge, other VIP); type 1 reads the recharge screen's PayConsumer, the others the popup's
 * host activity, so type and screen must match or the cast throws ClassCastException.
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
                final HelpActivity helpActivity = (HelpActivity) dialog.getActivity();
                dialog.dismiss();
                boolean helpUserVerified = UserUtils.isIdentityVerified();
                if (helpUserVerified) {
                    LoginRewardDialogUtils.showRechargeLoginDialog(helpActivity,
                            new ListenerDispatcher(6));
                }

                break;
            case 1:

                // Type 1 closes the recharge screen right away for unverified users. Verified
                // users see the reward dialog, and the screen closes when that dialog is
                // dismissed.
                final UserRechargeActivity.PayConsumer rechargeCallback = (UserRechargeActivity.PayConsumer) callback;
                dialog.dismiss();
                boolean rechargeUserVerified = UserUtils.isIdentityVerified();
                UserRechargeActivity rechargeActivity = rechargeCallback.activity;
                if (rechargeUserVerified) {
                    LoginRewardDialogUtils.showRechargeLoginDialog(rechargeActivity,
                            new UserRechargeDismissListener(rechargeCallback, 1));
                } else {
                    rechargeActivity.finish();
                }
                break;
            default:

                // Any type other than 0 or 1 comes from the VIP screen and closes it the same way
                // as type 1.
                final VIPActivity vipActivity = (VIPActivity) dialog.getActivity();
                dialog.dismiss();

                boolean vipUserVerified = UserUtils.isIdentityVerified();
                if (vipUserVerified) {
                    LoginRewardDialogUtils.showRechargeLoginDialog(vipActivity,
                            new VipActivityDismissListener(vipActivity, 1));
                } else {
                    vipActivity.finish();
                }
                break;
        }
    }
}
