/*
 * Starts reading the detail screen's book on a tap handled by the debounced-click base, passing
 * its id and type to ContentUtil.jumpReader with the fixed arguments 0, true and null.
 */
package app.bookdetail.listener;

import android.view.View;

import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookreader.page.ContentUtil;

import app.util.DebouncedClickListener;

public class StartReadClickListener extends DebouncedClickListener {
    public final BookDetail2Activity bookDetail2Activity;

    public StartReadClickListener(BookDetail2Activity bookDetailActivity) {
        this.bookDetail2Activity = bookDetailActivity;
    }

    @Override
    public void onDebouncedClick(View view) {
        BookDetail2Activity bookDetailActivity = this.bookDetail2Activity;
        BookDetailEntity bookDetail = bookDetailActivity.bookDetail;
        // Before the detail has loaded, bookDetail is null and the tap does nothing.
        if (bookDetail != null) {
            ContentUtil.jumpReader(bookDetailActivity, bookDetail.book_id, bookDetail.book_type, 0, true, null);
        }
    }
}
