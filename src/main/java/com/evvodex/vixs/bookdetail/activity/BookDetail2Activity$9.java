/*
 * Read-button handler that opens chapter 0 with true as the second argument; while bookDetail is
 * null the click is ignored.
 */
package com.evvodex.vixs.bookdetail.activity;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class BookDetail2Activity$9 extends OnNoDoubleClickListener {

    public final BookDetail2Activity activity;

    public BookDetail2Activity$9(BookDetail2Activity bookDetail2Activity) {
        this.activity = bookDetail2Activity;
    }

    @Override
    public final void onNoDoubleClick() {
        BookDetail2Activity bookDetail2Activity = this.activity;
        if (bookDetail2Activity.bookDetail != null) {
            // The chapter dialog differs: it passes the chapter's list_order with false.
            bookDetail2Activity.openChapter(0, true);
        }
    }
}
