/*
 * Reloads the book detail on a tap through the debounced-click base, showing the skeleton
 * placeholder before calling loadData, matching RetryLoadButtonClickListener step for step.
 */
package app.bookdetail.listener;

import android.view.View;

import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;

import app.util.DebouncedClickListener;

public class RetryLoadClickListener extends DebouncedClickListener {
    public final BookDetail2Activity bookDetail2Activity;

    public RetryLoadClickListener(BookDetail2Activity bookDetailActivity) {
        this.bookDetail2Activity = bookDetailActivity;
    }

    @Override
    public void onDebouncedClick(View view) {
        BookDetail2Activity bookDetailActivity = this.bookDetail2Activity;
        // showSkeleton is static and takes the activity explicitly.
        BookDetail2Activity.showSkeleton(bookDetailActivity);
        bookDetailActivity.loadData();
    }
}
