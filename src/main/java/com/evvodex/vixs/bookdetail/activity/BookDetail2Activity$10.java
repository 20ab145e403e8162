/*
 * Click handler that shows the activity's skeleton and then calls loadData again. Its base class
 * is OnNoDoubleClickListener.
 */
package com.evvodex.vixs.bookdetail.activity;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class BookDetail2Activity$10 extends OnNoDoubleClickListener {

    public final BookDetail2Activity activity;

    public BookDetail2Activity$10(BookDetail2Activity bookDetail2Activity) {
        this.activity = bookDetail2Activity;
    }

    @Override
    public final void onNoDoubleClick() {
        BookDetail2Activity bookDetail2Activity = this.activity;
        // showSkeleton runs before loadData, so whatever it shows is already in place when the
        // reload starts.
        BookDetail2Activity.showSkeleton(bookDetail2Activity);
        bookDetail2Activity.loadData();
    }
}
