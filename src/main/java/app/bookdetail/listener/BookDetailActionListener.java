/*
 * Opens the comment dialog of BookDetail2Activity when the attached view is clicked. The click
 * arrives through DebouncedClickListener's onDebouncedClick, not a plain onClick.
 */
package app.bookdetail.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;

/**
 * 书籍详情评论点击事件监听类
 */
public class BookDetailActionListener extends DebouncedClickListener {
    public final BookDetail2Activity activity;

    public BookDetailActionListener(BookDetail2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        activity.openCommentDialog();
    }
}
