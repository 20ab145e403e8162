package app.reader.listener;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.evvodex.vixs.bookreader.page.PageView;

/**
 * Holds the novel reader for page view touch callbacks; no methods are overridden here.
 */
public class PageViewListener implements PageView.TouchListener {

    public final BookReaderNovelActivity activity;

    public PageViewListener(BookReaderNovelActivity activity) {
        this.activity = activity;
    }
}
