/*
 * Receives the choice from StateDialog: the position becomes updateStatus, which submitNovel later
 * sends as update_status, and the name fills the status field.
 */
package com.evvodex.vixs.author.activity;

import com.evvodex.vixs.databinding.ActivityNovelInfoBinding;
import com.evvodex.vixs.dialog.StateDialog;

class AuthorNovelEditActivity$12 implements StateDialog.OnClickListener {
    private final AuthorNovelEditActivity activity;

    public AuthorNovelEditActivity$12(AuthorNovelEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateSelected(int position, String name) {
        activity.updateStatus = position;
        ((ActivityNovelInfoBinding) activity.viewBinding).novelAddState.setText(name);
    }
}
