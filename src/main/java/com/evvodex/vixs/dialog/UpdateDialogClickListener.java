/*
 * Forwards UpdateDialog button clicks to the listener held by the dialog: action 0 calls onConfirm
 * and any other action calls onCancel. The listener field is read at click time, so a listener set
 * after this handler is created still receives the call. When the field is null the click does
 * nothing, and this class never dismisses the dialog itself.
 */
package com.evvodex.vixs.dialog;

import android.view.View;

public final class UpdateDialogClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final UpdateDialog dialog;

    public UpdateDialogClickListener(UpdateDialog updateDialog, int action) {
        this.action = action;
        this.dialog = updateDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UpdateDialog.OnClickListener confirmListener = this.dialog.listener;
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                    return;
                }
                return;
            default:
                UpdateDialog.OnClickListener cancelListener = this.dialog.listener;
                if (cancelListener != null) {
                    cancelListener.onCancel();
                    return;
                }
                return;
        }
    }
}
