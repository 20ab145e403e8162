/*
 * Loads the chapter after the current one when the comic list asks for more, or tells the adapter
 * there is nothing more once the last chapter is reached.
 */
package app.reader.listener;

import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evvodex.common.log.Logger.LogUtils;

public final class ComicLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final BookReaderComicActivity activity;

    public ComicLoadMoreListener(BookReaderComicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMoreRequested() {
        // Any value other than 1 makes ComicLoadRunnable append the result instead of inserting it
        // at the top.
        activity.pageIndex = 2;

        int pos = activity.currentChapter + 1;
        LogUtils.debug(" setOnLoadMoreListener  pos= " + pos);
        if (pos >= 0 && pos < activity.presenter.chapters.size()) {
            activity.loadChapterContent(pos);
        } else {
            activity.comicAdapter.loadMoreEnd();
        }
    }
}
