/*
 * Click handler whose outcome is fixed by the action code given at construction. The confirm path
 * dismisses the dialog first and then calls editListener.onConfirm(), if a listener is set.
 */
package com.evvodex.vixs.author.dialog;

import android.view.View;

// Click handler for the edit code dialog: action 0 only closes, any other action also confirms.
public final class EditCodeClickListener implements View.OnClickListener {
    public final int action;
    public final AuthorEditCodeDialog dialog;

    public EditCodeClickListener(AuthorEditCodeDialog authorEditCodeDialog, int action) {
        this.action = action;
        this.dialog = authorEditCodeDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                AuthorEditCodeDialog authorEditCodeDialog = this.dialog;
                // Dismissal is requested before the callback runs. A null editListener makes this
                // path behave like a plain close.
                authorEditCodeDialog.dismiss();
                if (authorEditCodeDialog.editListener != null) {
                    authorEditCodeDialog.editListener.onConfirm();
                    return;
                }
                return;
        }
    }
}
