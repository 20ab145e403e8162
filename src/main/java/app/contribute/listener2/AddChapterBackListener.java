/*
 * Debounced click handler that passes the back action to AddChapterActivity.confirmExit. The
 * activity then decides whether and how the chapter editor closes.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AddChapterActivity;

import app.util.DebouncedClickListener;

/**
 * 返回
 */

public class AddChapterBackListener extends DebouncedClickListener {
    public final AddChapterActivity activity;

    public AddChapterBackListener(AddChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        activity.confirmExit();
    }

}
