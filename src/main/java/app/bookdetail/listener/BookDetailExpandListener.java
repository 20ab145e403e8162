/*
 * Pairs the book detail activity with the BookDetailEntity whose synopsis is shown, as the
 * OnExpandListener for the synopsis's ExpandableTextView.
 */
package app.bookdetail.listener;

import com.evvodex.common.widget.ExpandableTextView;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;

/**
 * 书籍简介展开监听类
 */
public class BookDetailExpandListener implements ExpandableTextView.OnExpandListener {
    public final BookDetail2Activity activity;
    public final BookDetailEntity entity;

    public BookDetailExpandListener(BookDetail2Activity activity, BookDetailEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }
}
