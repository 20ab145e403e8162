/*
 * Category row handler; showCategoryDialog takes the cached list for the current preference and
 * shows it, or shows a toast when none is loaded.
 */
package com.evvodex.vixs.author.activity;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class AuthorNovelEditActivity$4 extends OnNoDoubleClickListener {
    public final AuthorNovelEditActivity activity;

    public AuthorNovelEditActivity$4(AuthorNovelEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick() {
        AuthorNovelEditActivity.showCategoryDialog(activity);
    }
}
