/*
 * Confirm handler for the reward-info dialog on the recharge screen: confirming dismisses the
 * dialog first and then finishes the recharge activity.
 */
package app.main.click;

import com.evvodex.vixs.main.activity.UserRechargeActivity;

import app.ui.dialog.RewardInfoDialog;

public final class DialogCloseListener implements RewardInfoDialog.RewardInfoListener {

    public final UserRechargeActivity activity;
    public final RewardInfoDialog dialog;

    public DialogCloseListener(UserRechargeActivity activity, RewardInfoDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        dialog.dismiss();
        activity.finish();
    }
}
