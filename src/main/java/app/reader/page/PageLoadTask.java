/*
 * Loads the renderer's current chapter into pages and installs the first page to show, writing
 * each result straight into the renderer's fields.
 */
package app.reader.page;

import com.evvodex.vixs.bookreader.page.PageView;

import app.reader.listener.ReaderPageListener;

/**
 * 分页用的线程
 */
public final class PageLoadTask implements Runnable {
    public final BasePageRenderer reader;

    public PageLoadTask(BasePageRenderer reader) {
        this.reader = reader;
    }

    @Override
    public final void run() {
        reader.pages = reader.loadPages(reader.chapterIndex);   //加载数据
        if (reader.pages == null) { //加载失败
            reader.onChapterError();
        } else {
            reader.preloadNextChapter();

            // Only the first successful load restores the saved page position and calls
            // onPageReset; later loads start at page 0.
            if (!reader.initialized) {
                reader.initialized = true;

                int index = reader.record.getPagePos();
                // A saved position beyond the page count falls back to the last page: position 12
                // with 10 pages gives 9.
                if (index > reader.pages.size())
                    index = reader.pages.size() - 1;
                reader.currentPage = reader.getPage(index);
                if (reader.pageListener != null)
                    ((ReaderPageListener) reader.pageListener).onPageReset(reader.chapterIndex);
            } else {
                reader.currentPage = reader.getPage(0);
            }

            reader.emptyPage = reader.currentPage;
            // State 2 marks the chapter as loaded. ChapterPageLoader's nextChapter and prevChapter
            // check it before asking for neighbouring chapters.
            reader.pageState = 2;
            PageView pageView = reader.pageView;
            if (pageView != null)
                pageView.refreshPage(false);
        }
    }
}
