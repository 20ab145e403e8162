/*
 * Handles YellowTipDialog buttons. Both branches dismiss the dialog first and then notify the
 * dialog's ICall listener: code 0 calls cancel and any other code calls onConfirm.
 */
package com.evvodex.vixs.dialog;

import android.view.View;

public final class YellowTipDialogClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final YellowTipDialog dialog;

    public YellowTipDialogClickListener(YellowTipDialog yellowTipDialog, int action) {
        this.action = action;
        this.dialog = yellowTipDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Dismissal comes before the callback, so the dialog is already closing when the
                // listener runs, and it closes even when no listener is set.
                this.dialog.dismiss();
                YellowTipDialog.ICall cancelListener = this.dialog.listener;
                if (cancelListener != null) {
                    cancelListener.cancel();
                    return;
                }
                return;
            default:
                this.dialog.dismiss();
                YellowTipDialog.ICall confirmListener = this.dialog.listener;
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                    return;
                }
                return;
        }
    }
}
