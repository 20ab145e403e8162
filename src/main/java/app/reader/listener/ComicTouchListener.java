/*
 * Uses a touch only to hide the reader bars. When the top bar is visible, it toggles the bars and
 * returns true. Otherwise it returns false, so the touch reaches the view as usual.
 */
package app.reader.listener;

import app.core.main.databinding.ComicReaderBinding;
import android.view.MotionEvent;
import android.view.View;

import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;

/**
 * 屏幕侦听
 */
public final class ComicTouchListener implements View.OnTouchListener {
    public final BookReaderComicActivity activity;

    public ComicTouchListener(BookReaderComicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean res = false;
        // The null check covers the binding field itself. A top bar that is hidden or gone leaves
        // the touch unconsumed.
        if (((ComicReaderBinding) activity.viewBinding).topBar != null &&
                ((ComicReaderBinding) activity.viewBinding).topBar.root.getVisibility() == View.VISIBLE) {
            activity.toggleBars();
            res = true;
        }
        return res;
    }
}
