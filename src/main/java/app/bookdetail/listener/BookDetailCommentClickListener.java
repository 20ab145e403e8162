/*
 * On a debounced click, calls the static BookDetail2Activity.addToBookcase with the activity and
 * the string "2", which adds the current book to the bookshelf.
 */
package app.bookdetail.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;

/**
 * 书籍详情加入书架点击事件监听类
 */
public class BookDetailCommentClickListener extends DebouncedClickListener {
    public final BookDetail2Activity activity;

    public BookDetailCommentClickListener(BookDetail2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        BookDetail2Activity.addToBookcase(activity, "2");
    }
}
