/*
 * Click handler for an UnlockTipsDialog, given an integer action code. Code 0 and every other code
 * both dismiss the dialog, so the code does not change the outcome.
 */
package com.evvodex.vixs.dialog;

import android.view.View;

public final class UnlockTipsDialogClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final UnlockTipsDialog dialog;

    public UnlockTipsDialogClickListener(UnlockTipsDialog unlockTipsDialog, int action) {
        this.action = action;
        this.dialog = unlockTipsDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
