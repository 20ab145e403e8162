/*
 * Click handler for the AI continue dialog's content layout: it calls onConfirm on the dialog's
 * listener when one is set and otherwise does nothing.
 */
package com.evvodex.vixs.author.dialog;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class AuthorAIContinueDialog$3 extends OnNoDoubleClickListener {
    public final AuthorAIContinueDialog dialog;

    public AuthorAIContinueDialog$3(AuthorAIContinueDialog dialog) {
        this.dialog = dialog;
    }

    @Override // com.evvodex.common.utils.OnNoDoubleClickListener
    public final void onNoDoubleClick() {
        if (this.dialog.listener != null) {
            this.dialog.listener.onConfirm();
        }
    }
}
