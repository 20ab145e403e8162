/*
 * Opens AuthorAddActiveActivity with activeId as its only extra. initView disables the row this is
 * attached to when the activity opens with a non-empty bookId, so taps reach this handler only for
 * a new book.
 */
package com.evvodex.vixs.author.activity;

import android.content.Context;
import android.content.Intent;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class AuthorNovelEditActivity$9 extends OnNoDoubleClickListener {
    public final AuthorNovelEditActivity activity;

    public AuthorNovelEditActivity$9(AuthorNovelEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick() {
        Context context = AuthorNovelEditActivity.getActiveContext(activity);
        Intent intent = new Intent(context, AuthorAddActiveActivity.class);
        intent.putExtra("activeId", activity.activeId);
        context.startActivity(intent);
    }
}
