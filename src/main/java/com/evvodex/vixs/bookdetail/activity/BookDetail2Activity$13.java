/*
 * Click handler that opens YouMightLikeBookListActivity for the current book, passing the book's
 * id and type as extras.
 */
package com.evvodex.vixs.bookdetail.activity;

import android.content.Context;
import android.content.Intent;

import com.evvodex.common.utils.OnNoDoubleClickListener;

class BookDetail2Activity$13 extends OnNoDoubleClickListener {

    public final BookDetail2Activity activity;

    public BookDetail2Activity$13(BookDetail2Activity bookDetail2Activity) {
        this.activity = bookDetail2Activity;
    }

    @Override
    public final void onNoDoubleClick() {
        BookDetail2Activity bookDetail2Activity = this.activity;
        // The activity serves as the Context both for building the Intent and for starting it.
        Context context = bookDetail2Activity;
        String bookId = bookDetail2Activity.bookId;
        int bookType = bookDetail2Activity.bookType;
        Intent intent = new Intent(context, YouMightLikeBookListActivity.class);
        // Joining with an empty string always makes this a String extra; a null bookId becomes the
        // text "null".
        intent.putExtra("BOOK_ID", "" + bookId);
        // BOOK_TYPE goes in as an int extra, so the receiver must read it as an int.
        intent.putExtra("BOOK_TYPE", bookType);
        context.startActivity(intent);
    }
}
