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
        TextPage page;
        TextPage page2;
        TextChapter textChapter = ReadBook.textChapter;
        if (textChapter != null) {
            int i = this.pageIndex;
            int i2 = this.paginate;
            // A page index above paginate frees the page two behind, and an index below it frees
            // the page three ahead. Equal values free nothing. Example: index 5 with paginate 4
            // frees page 3.
            if (i > i2 && (page2 = textChapter.getPage(i - 2)) != null) {
                page2.recycleRecorders();
            }
            if (i >= i2 || (page = textChapter.getPage(i + 3)) == null) {
                return;
            }
            page.recycleRecorders();
        }
    }
}
