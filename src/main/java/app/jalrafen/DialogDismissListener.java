/*
 * Listener for the reward info dialog's confirm button. It closes the dialog and then tells the
 * payment manager's callback, if one is set.
 */
package app.jalrafen;

import app.ui.dialog.RewardInfoDialog;

import java.util.Objects;

public final class DialogDismissListener implements RewardInfoDialog.RewardInfoListener {
    public final PaymentManager presenter;
    public final RewardInfoDialog dialog;

    @Override
    public final void onConfirm() {
        PaymentManager paymentManager = presenter;
        RewardInfoDialog rewardDialog = dialog;
        // Throws NullPointerException when the listener was built without a PaymentManager, before
        // the dialog is touched.
        Objects.requireNonNull(paymentManager);
        rewardDialog.dismiss();
        PaymentManager.PaymentCallback paymentCallback = paymentManager.callback;
        // The callback is optional. With none set, confirming only dismisses the dialog.
        if (paymentCallback != null) {
            paymentCallback.onDialogShow();
        }
    }

    public DialogDismissListener(PaymentManager presenter, RewardInfoDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }
}
