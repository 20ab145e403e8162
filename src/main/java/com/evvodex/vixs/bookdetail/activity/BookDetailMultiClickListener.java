/*
 * Handles three button clicks, chosen by mode: mode 0 closes an AuthorSimpleActivity, mode 1 opens
 * LabelActivity for the current label, and any other mode closes a CommentListActivity. The
 * activity is cast to the type each mode needs, so a mismatched pair fails with ClassCastException
 * on click.
 */
package com.evvodex.vixs.bookdetail.activity;

import android.content.Intent;
import android.view.View;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.talvetix.activity.LabelActivity;

public final class BookDetailMultiClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity activity;
    public BookDetailMultiClickListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                ((AuthorSimpleActivity) activity).finish();
                break;
            }
            case 1: {
                // The title field of BookDetailLabelActivity is read at click time and passed
                // under the "title" extra key, so LabelActivity has to read that same key.
                BookDetailLabelActivity activityTarget = (BookDetailLabelActivity) activity;
                String title = activityTarget.title;
                Intent intent = new Intent(activityTarget, LabelActivity.class);
                intent.putExtra("title", title);
                activityTarget.startActivity(intent);
                break;
            }
            default: {
                ((CommentListActivity) activity).finish();
                break;
            }
        }
    }
}
