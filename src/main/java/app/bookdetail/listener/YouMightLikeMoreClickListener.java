/*
 * Opens the recommended-books list for the book shown in a BookDetail2Activity, passing that
 * book's id and type as extras; the debounced base class decides when a click reaches
 * onDebouncedClick.
 */
package app.bookdetail.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.util.DebouncedClickListener;

import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.activity.YouMightLikeBookListActivity;

/**
 * 猜你喜欢书籍列表点击事件监听类
 */
public class YouMightLikeMoreClickListener extends DebouncedClickListener {
    public final BookDetail2Activity activity;

    public YouMightLikeMoreClickListener(BookDetail2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        Context context = activity;
        Intent intent = new Intent(context, YouMightLikeBookListActivity.class);
        // Concatenating with "" turns the id into a String, so the receiving screen must read
        // BOOK_ID as a string whatever type bookId has.
        intent.putExtra("BOOK_ID", "" + activity.bookId);
        intent.putExtra("BOOK_TYPE", activity.bookType);
        context.startActivity(intent);
    }
}
