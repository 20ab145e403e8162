/*
 * Opens SexSelectDialog under the tag sex_select with empty arguments and attaches $11, which
 * updates preference and clears the category name on screen.
 */
package com.evvodex.vixs.author.activity;

import android.os.Bundle;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.dialog.SexSelectDialog;

class AuthorNovelEditActivity$3 extends OnNoDoubleClickListener {
    public final AuthorNovelEditActivity activity;

    public AuthorNovelEditActivity$3(AuthorNovelEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick() {
        SexSelectDialog dialog = new SexSelectDialog();
        dialog.setArguments(new Bundle());
        dialog.show(activity.getSupportFragmentManager(), "sex_select");
        dialog.listener = new AuthorNovelEditActivity$11(activity);
    }
}
