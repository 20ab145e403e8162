/*
 * Runnable that, when run, asks the novel reader's page controller to post its refresh task; it
 * keeps no state beyond the activity.
 */
package app.reader.listener;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;

public final class BookReaderRunnable implements Runnable {
    private final BookReaderNovelActivity activity;

    public BookReaderRunnable(BookReaderNovelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.pageController.postRefreshTask();
    }
}
