/*
 * Routes list-dialog item clicks to one of three activities, chosen by kind, passing the clicked
 * index which unchanged.
 */
package com.evvodex.vixs.author.activity;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kinds 0 and 1 differ only in the "front" or "back" tag given to pickImage; kind 2 goes
        // to AuthorInfoActivity, and any other kind to AuthorNovelEditActivity.openImageSelector.
        switch (this.kind) {
            case 0:
                ((AuthorContractEditActivity) this.target).pickImage(which, "front");
                return;
            case 1:
                ((AuthorContractEditActivity) this.target).pickImage(which, "back");
                return;
            case 2:
                ((AuthorInfoActivity) this.target).selectPicture(which);
                return;
            default:
                AuthorNovelEditActivity.openImageSelector((AuthorNovelEditActivity) this.target, which);
        }
    }
}
