/*
 * Click handler that adds the current book to the bookcase through the activity's static
 * addToBookcase, passing the fixed string "2".
 */
package com.evvodex.vixs.bookdetail.activity;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class BookDetail2Activity$8 extends OnNoDoubleClickListener {

    public final BookDetail2Activity activity;

    public BookDetail2Activity$8(BookDetail2Activity bookDetail2Activity) {
        this.activity = bookDetail2Activity;
    }

    @Override
    public final void onNoDoubleClick() {
        BookDetail2Activity.addToBookcase(this.activity, "2");
    }
}
