/*
 * Hands the novel reader activity to the free unlock guide view as its GuideListener, without
 * overriding any callback.
 */
package app.reader.listener;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.evvodex.vixs.bookreader.view.custom.CustomUnlockFreeGuideView;

public class UnlockGuideListener implements CustomUnlockFreeGuideView.GuideListener {

    public final BookReaderNovelActivity activity;

    public UnlockGuideListener(BookReaderNovelActivity activity) {
        this.activity = activity;
    }
}
