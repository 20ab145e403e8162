/*
 * Sends debounced taps on the book detail toolbar's back button to the activity's onBackPressed,
 * so back behaves as if the system back key were pressed.
 */
package app.bookdetail.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;

/**
 * toolbar返回按钮监听类
 */
public class BackPressListener extends DebouncedClickListener {
    public final BookDetail2Activity activity;

    public BackPressListener(BookDetail2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        activity.onBackPressed();
    }
}
