/*
 * Handles the log-out dialog's buttons: index 0 closes it, and any other index runs the dialog's
 * clickListener and then closes it.
 */
package com.evvodex.vixs.dialog;

import android.view.View;

public final class LoginOutClickListener implements View.OnClickListener {
    public final int index;
    public final LoginOutDialog dialog;

    public LoginOutClickListener(LoginOutDialog loginOutDialog, int i) {
        index = i;
        dialog = loginOutDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                LoginOutDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            default: {
                LoginOutDialog dialog = this.dialog;
                LoginOutDialog.OnClickListener onClickListener = dialog.clickListener;
                // With no clickListener set, this button does nothing and the dialog stays open.
                if (null != onClickListener) {
                    onClickListener.onClick();
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
