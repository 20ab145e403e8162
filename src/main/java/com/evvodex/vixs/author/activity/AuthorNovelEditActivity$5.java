/*
 * Opens StateDialog under the tag state with empty arguments and attaches $12, so the chosen
 * position becomes updateStatus and its name fills the status field.
 */
package com.evvodex.vixs.author.activity;

import android.os.Bundle;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.dialog.StateDialog;

class AuthorNovelEditActivity$5 extends OnNoDoubleClickListener {

    public final AuthorNovelEditActivity activity;

    public AuthorNovelEditActivity$5(AuthorNovelEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick() {
        StateDialog dialog = new StateDialog();
        dialog.setArguments(new Bundle());
        dialog.show(activity.getSupportFragmentManager(), "state");
        dialog.listener = new AuthorNovelEditActivity$12(activity);
    }
}
