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
        // Action 0 calls onConfirm and any other value onCancel. Nothing here dismisses the
        // dialog, so it stays up unless the listener closes it; a null listener leaves both
        // buttons inert.
        switch (this.action) {
            case 0:
                UpdateForceDialog.OnClickListener onClickListener = this.dialog.listener;
                if (onClickListener != null) {
                    onClickListener.onConfirm();
                    return;
                }
                return;
            default:
                UpdateForceDialog.OnClickListener onClickListener2 = this.dialog.listener;
                if (onClickListener2 != null) {
                    onClickListener2.onCancel();
                    return;
                }
                return;
        }
    }
}
