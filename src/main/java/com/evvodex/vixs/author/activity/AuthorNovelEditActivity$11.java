/*
 * Receives the choice from SexSelectDialog, stores its position in the activity's preference field
 * and shows the chosen name.
 */
package com.evvodex.vixs.author.activity;

import com.evvodex.vixs.databinding.ActivityNovelInfoBinding;
import com.evvodex.vixs.dialog.SexSelectDialog;

class AuthorNovelEditActivity$11 implements SexSelectDialog.OnClickListener {
    private final AuthorNovelEditActivity activity;

    public AuthorNovelEditActivity$11(AuthorNovelEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String name) {
        // Categories are cached per preference key, so the category name on screen is blanked
        // whenever the preference changes.
        activity.preference = position;
        ((ActivityNovelInfoBinding) activity.viewBinding).novelAddPre.setText(name);
        ((ActivityNovelInfoBinding) activity.viewBinding).novelAddCategory.setText("");
    }
}
