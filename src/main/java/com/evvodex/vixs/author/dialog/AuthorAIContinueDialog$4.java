/*
 * Click handler for the AI continue dialog's text view: it calls onCancel on the dialog's listener
 * when one is set and otherwise does nothing.
 */
package com.evvodex.vixs.author.dialog;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class AuthorAIContinueDialog$4 extends OnNoDoubleClickListener {
    public final AuthorAIContinueDialog dialog;

    public AuthorAIContinueDialog$4(AuthorAIContinueDialog dialog) {
        this.dialog = dialog;
    }

    @Override // com.evvodex.common.utils.OnNoDoubleClickListener
    public final void onNoDoubleClick() {
        if (this.dialog.listener != null) {
            this.dialog.listener.onCancel();
        }
    }
}
