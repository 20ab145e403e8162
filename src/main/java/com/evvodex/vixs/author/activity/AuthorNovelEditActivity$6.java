/*
 * Opens AuthorAddGradeActivity with the current bookId and gradeId as extras. No result is
 * requested; instead the activity's update method applies a GradeEvent by setting gradeId and the
 * grade text.
 */
package com.evvodex.vixs.author.activity;

import android.content.Context;
import android.content.Intent;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class AuthorNovelEditActivity$6 extends OnNoDoubleClickListener {
    public final AuthorNovelEditActivity activity;

    public AuthorNovelEditActivity$6(AuthorNovelEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick() {
        Context context = AuthorNovelEditActivity.getGradeContext(activity);
        Intent intent = new Intent(context, AuthorAddGradeActivity.class);
        intent.putExtra("bookId", activity.bookId);
        intent.putExtra("gradeId", activity.gradeId);
        context.startActivity(intent);
    }
}
