/*
 * Opens AuthorAddLabelActivity with the current selectedLabels list and the book id. The book id
 * goes under the key BOOK_ID, unlike the bookId key the grade screen uses. The update method later
 * replaces the list when a LabelEvent arrives.
 */
package com.evvodex.vixs.author.activity;

import android.content.Context;
import android.content.Intent;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class AuthorNovelEditActivity$8 extends OnNoDoubleClickListener {
    public final AuthorNovelEditActivity activity;

    public AuthorNovelEditActivity$8(AuthorNovelEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick() {
        Context context = AuthorNovelEditActivity.getLabelContext(activity);
        Intent intent = new Intent(context, AuthorAddLabelActivity.class);
        intent.putExtra("selectLabels", activity.selectedLabels);
        intent.putExtra("BOOK_ID", activity.bookId);
        context.startActivity(intent);
    }
}
