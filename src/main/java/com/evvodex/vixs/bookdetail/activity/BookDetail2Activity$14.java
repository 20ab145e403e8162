/*
 * Click handler that only calls the activity's openCommentDialog; any dialog setup happens there.
 */
package com.evvodex.vixs.bookdetail.activity;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class BookDetail2Activity$14 extends OnNoDoubleClickListener {

    public final BookDetail2Activity activity;

    public BookDetail2Activity$14(BookDetail2Activity bookDetail2Activity) {
        this.activity = bookDetail2Activity;
    }

    @Override
    public final void onNoDoubleClick() {
        this.activity.openCommentDialog();
    }
}
