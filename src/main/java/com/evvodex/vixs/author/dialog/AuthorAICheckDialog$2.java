/*
 * Click handler for the AI check dialog's subtitle: it calls onRetry and then onConfirm on the
 * dialog's listener, in that order, and does nothing when no listener is set.
 */
package com.evvodex.vixs.author.dialog;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class AuthorAICheckDialog$2 extends OnNoDoubleClickListener {
    public final AuthorAICheckDialog dialog;

    public AuthorAICheckDialog$2(AuthorAICheckDialog dialog) {
        this.dialog = dialog;
    }

    @Override // com.evvodex.common.utils.OnNoDoubleClickListener
    public final void onNoDoubleClick() {
        if (this.dialog.listener != null) {
            this.dialog.listener.onRetry();
            this.dialog.listener.onConfirm();
        }
    }
}
