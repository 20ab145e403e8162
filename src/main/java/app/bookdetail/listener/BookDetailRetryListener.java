/*
 * A debounced click opens the comment dialog of BookDetail2Activity, making the same call as
 * BookDetailActionListener.
 */
package app.bookdetail.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;

/**
 * 点击后打开评论弹窗
 */
public class BookDetailRetryListener extends DebouncedClickListener {
    public final BookDetail2Activity activity;

    public BookDetailRetryListener(BookDetail2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        activity.openCommentDialog();
    }
}
