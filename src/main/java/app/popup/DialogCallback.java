/*
 * Connects the VIP content dialog to the recharge popup: a recharge click starts the popup's
 * checkAndPay flow, and a close click does nothing.
 */
package app.popup;

import app.ui.dialog.VipContentDialog;

public class DialogCallback implements VipContentDialog.VipDialogListener {
    public final RechargePopup presenter;

    public DialogCallback(RechargePopup presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRechargeClick() {
        presenter.checkAndPay();
    }

    @Override
    public void onCloseClick() {
    }
}
