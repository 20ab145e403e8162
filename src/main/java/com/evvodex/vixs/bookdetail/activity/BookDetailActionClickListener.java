/*
 * Routes a click to one of two comment actions of BookDetail2Activity, chosen by the mode given at
 * construction: mode 0 opens the comments through the static openComments, and any other mode
 * opens the comment dialog.
 */
package com.evvodex.vixs.bookdetail.activity;

import android.view.View;

public final class BookDetailActionClickListener implements View.OnClickListener {
    public final int mode;
    public final BookDetail2Activity activity;
    public BookDetailActionClickListener(BookDetail2Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                BookDetail2Activity.openComments(activity);
                break;
            }
            default: {
                activity.openCommentDialog();
                break;
            }
        }
    }
}
