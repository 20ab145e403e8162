/*
 * Click handler for a TwoButtonAddContentDialog whose behaviour is picked by an integer action
 * code fixed at construction; code 0 dismisses the dialog.
 */
package com.evvodex.vixs.dialog;

import android.view.View;

public final class ContentDialogClickListener implements android.view.View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 dismisses, and every other value takes the default branch.
     */
    public final int action;
    public final TwoButtonAddContentDialog dialog;

    public ContentDialogClickListener(TwoButtonAddContentDialog twoButtonAddContentDialog, int action) {
        this.action = action;
        this.dialog = twoButtonAddContentDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.getClass();
                return;
        }
    }
}
