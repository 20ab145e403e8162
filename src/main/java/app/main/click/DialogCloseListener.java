package app.main.click;

import com.evvodex.vixs.main.activity.UserRechargeActivity;

import app.ui.dialog.RewardDialog;

public final class DialogCloseListener implements RewardDialog.RewardListener {

    public final UserRechargeActivity activity;
    public final RewardDialog dialog;

    public DialogCloseListener(UserRechargeActivity activity, RewardDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onReward() {
        dialog.dismiss();
        activity.finish();
    }
}
