/*
 * Reacts to the VIP content dialog. The recharge button starts the recharge flow with the payment
 * manager's current recharge value, and the close button sets the activity's payType to 1.
 */
package app.main.click;

import app.jalrafen.PaymentManager;
import app.ui.dialog.VipContentDialog;
import com.evvodex.vixs.main.activity.UserRechargeActivity;

public class UserRechargeListener implements VipContentDialog.VipDialogListener {

    private final UserRechargeActivity activity;

    public UserRechargeListener(UserRechargeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRechargeClick() {
        UserRechargeActivity.startRecharge(this.activity, PaymentManager.getInstance().recharge);
    }

    @Override
    public void onCloseClick() {
        this.activity.payType = 1;
    }
}
