/*
 * Uses the same dispatch for UpdateForceDialog: code 0 invokes onConfirm and any other code
 * invokes onCancel on the dialog's listener field as it stands at click time. A null listener
 * makes the click a no-op, and dismissing the dialog is left to that listener.
 */
package com.evvodex.vixs.dialog;

import android.view.View;

public final class UpdateForceDialogClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final UpdateForceDialog dialog;

    public UpdateForceDialogClickListener(UpdateForceDialog updateForceDialog, int action) {
        this.action = action;
        this.dialog = updateForceDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UpdateForceDialog.OnClickListener confirmListener = this.dialog.listener;
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                    return;
                }
                return;
            default:
                UpdateForceDialog.OnClickListener cancelListener = this.dialog.listener;
                if (cancelListener != null) {
                    cancelListener.onCancel();
                    return;
                }
                return;
        }
    }
}
