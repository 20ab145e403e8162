/*
 * Click handler for the AI check dialog's image view: when the dialog has a listener it calls
 * onConfirm, otherwise the click does nothing.
 */
package com.evvodex.vixs.author.dialog;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class AuthorAICheckDialog$1 extends OnNoDoubleClickListener {
    public final AuthorAICheckDialog dialog;

    public AuthorAICheckDialog$1(AuthorAICheckDialog dialog) {
        this.dialog = dialog;
    }

    @Override // com.evvodex.common.utils.OnNoDoubleClickListener
    public final void onNoDoubleClick() {
        if (this.dialog.listener != null) {
            this.dialog.listener.onConfirm();
        }
    }
}
