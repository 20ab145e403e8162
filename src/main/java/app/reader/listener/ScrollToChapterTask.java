/*
 * Jumps the novel page controller to a chapter index. ChapterItemClickListener posts it to the
 * page view rather than calling skipToChapter at once.
 */
package app.reader.listener;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;

public class ScrollToChapterTask implements Runnable {

    public final BookReaderNovelActivity activity;
    public final int position;

    public ScrollToChapterTask(BookReaderNovelActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        activity.pageController.skipToChapter(position);
    }
}
