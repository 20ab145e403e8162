/*
 * Reloads the book detail on a tap handled by the debounced-click base: it shows the skeleton
 * placeholder first, then calls loadData on the same activity.
 */
package app.bookdetail.listener;

import android.view.View;

import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;

import app.util.DebouncedClickListener;

public class RetryLoadButtonClickListener extends DebouncedClickListener {
    public final BookDetail2Activity bookDetail2Activity;

    public RetryLoadButtonClickListener(BookDetail2Activity bookDetailActivity) {
        this.bookDetail2Activity = bookDetailActivity;
    }

    @Override
    public void onDebouncedClick(View view) {
        // Skeleton first, so the placeholder covers the view while the reload runs.
        BookDetail2Activity.showSkeleton(this.bookDetail2Activity);
        this.bookDetail2Activity.loadData();
    }
}
