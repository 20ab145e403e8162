/*
 * Submit button handler that passes the activity to the static submitNovel, which checks the form
 * and then creates or updates the book.
 */
package com.evvodex.vixs.author.activity;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class AuthorNovelEditActivity$10 extends OnNoDoubleClickListener {
    public final AuthorNovelEditActivity activity;

    public AuthorNovelEditActivity$10(AuthorNovelEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick() {
        AuthorNovelEditActivity.submitNovel(activity);
    }
}
