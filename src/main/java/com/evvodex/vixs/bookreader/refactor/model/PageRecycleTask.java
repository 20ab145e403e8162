/*
 * Recycles the recorders of one nearby page in the shared current chapter. Whether the page two
 * behind or the page three ahead is freed depends on how pageIndex compares with paginate.
 */
package com.evvodex.vixs.bookreader.refactor.model;

import com.evvodex.vixs.bookreader.refactor.read.entities.TextChapter;
import com.evvodex.vixs.bookreader.refactor.read.entities.TextPage;

/**
 * Frees the recorders of a page that has moved out of range after a page turn.
 */
public final class PageRecycleTask implements Runnable {
    public final int pageIndex;
    public final int paginate;

    public PageRecycleTask(int pageIndex, int paginate) {
        this.pageIndex = pageIndex;
        this.paginate = paginate;
    }

    @Override
    public final void run() {
        TextPage aheadPage;
        TextPage behindPage;
        // The chapter is read when the task runs, not when it is created. If no chapter is loaded
        // at that moment, the task does nothing.
        TextChapter textChapter = ReadBook.textChapter;
        if (textChapter != null) {
            int pageIndex = this.pageIndex;
            int paginate = this.paginate;
            // Example: pageIndex 5 and paginate 4 recycle page 3. The ahead step then returns,
            // because 5 >= 4.
            if (pageIndex > paginate && (behindPage = textChapter.getPage(pageIndex - 2)) != null) {
                behindPage.recycleRecorders();
            }
            // Only when pageIndex is below paginate does the ahead step act. For example, 2
            // against 3 recycles page 5. A null page from getPage skips it.
            if (pageIndex >= paginate || (aheadPage = textChapter.getPage(pageIndex + 3)) == null) {
                return;
            }
            aheadPage.recycleRecorders();
        }
    }
}
