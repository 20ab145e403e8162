/*
 * Loads the previous chapter when the comic list asks for content above its top.
 */
package app.reader.listener;

import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evvodex.common.log.Logger;

/**
 * 加载上一页
 */
public final class ComicUpFetchListener implements BaseQuickAdapter.UpFetchListener {
    public final BookReaderComicActivity activity;

    public ComicUpFetchListener(BookReaderComicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUpFetch() {
        // The page index is reset to 1 and the adapter is marked as fetching before any load
        // starts.
        activity.pageIndex = 1;
        activity.comicAdapter.setUpFetching(true);

        // With currentChapter 0, cupos is -1, so nothing loads and the fetching flag is cleared at
        // once, leaving the adapter out of the fetching state.
        int cupos = activity.currentChapter - 1;
        if (cupos >= 0 && cupos < activity.presenter.chapters.size()) {
            Logger.log("cach loadHead  cupos=" + cupos);
            activity.loadChapterContent(cupos);
        } else {
            activity.comicAdapter.setUpFetching(false);
        }
    }
}
