/*
 * Click handler for the AI check dialog's title: it calls onCancel on the dialog's listener when
 * one is set, reading the listener at click time.
 */
package com.evvodex.vixs.author.dialog;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class AuthorAICheckDialog$3 extends OnNoDoubleClickListener {
    public final AuthorAICheckDialog dialog;

    public AuthorAICheckDialog$3(AuthorAICheckDialog dialog) {
        this.dialog = dialog;
    }

    @Override // com.evvodex.common.utils.OnNoDoubleClickListener
    public final void onNoDoubleClick() {
        if (this.dialog.listener != null) {
            this.dialog.listener.onCancel();
        }
    }
}
