package com.evvodex.vixs.main.activity;

import com.evvodex.vixs.login.LoginRewardDialog;

/**
 * Finishes the VIP screen once the login reward dialog is dismissed.
 */
public final class VipActivityDismissListener implements LoginRewardDialog.LoginRewardListener {
    public final VIPActivity activity;
    public final int type;

    public VipActivityDismissListener(VIPActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        // The type is stored, but every value, such as the 1 used by the VIP popup, takes the same
        // finish branch.
        switch (type) {
            case 0:
            default:

                activity.finish();
                break;
        }
    }
}
