package com.evvodex.vixs.main.activity;

import com.evvodex.vixs.login.LoginRewardDialog;

/**
 * Closes the recharge screen reached through a PayConsumer once the login reward dialog is
 * dismissed.
 */
public final class UserRechargeDismissListener implements LoginRewardDialog.LoginRewardListener {
    public final UserRechargeActivity.PayConsumer owner;
    public final int type;

    public UserRechargeDismissListener(UserRechargeActivity.PayConsumer owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        // Every type, including the 1 passed after a verified recharge confirm, finishes the
        // activity; the switch has no other branch.
        switch (type) {
            case 0:
            default:

                owner.activity.finish();
                break;
        }
    }
}
