/*
 * When the unlock wait view reports it has finished, reloads the chapter at currentPos through the
 * page controller so that the page is built again.
 */
package app.reader.listener;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.evvodex.vixs.bookreader.view.CustomUnlockWaitView;

public class UnlockWaitListener implements CustomUnlockWaitView.WaitListener {

    public final BookReaderNovelActivity activity;

    public UnlockWaitListener(BookReaderNovelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWaitFinished(int freeChapter) {
        activity.pageController.skipToChapter(activity.currentPos);
    }
}
