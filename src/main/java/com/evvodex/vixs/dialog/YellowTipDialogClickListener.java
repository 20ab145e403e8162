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
        // Mind the mapping: action 0 calls cancel and every other value calls onConfirm. The
        // dialog is dismissed before the callback runs, so the callback always finds it closed.
        switch (this.action) {
            case 0:
                YellowTipDialog yellowTipDialog = this.dialog;
                yellowTipDialog.dismiss();
                YellowTipDialog.ICall iCall = yellowTipDialog.listener;
                if (iCall != null) {
                    iCall.cancel();
                    return;
                }
                return;
            default:
                YellowTipDialog yellowTipDialog2 = this.dialog;
                yellowTipDialog2.dismiss();
                YellowTipDialog.ICall iCall2 = yellowTipDialog2.listener;
                if (iCall2 != null) {
                    iCall2.onConfirm();
                    return;
                }
                return;
        }
    }
}
