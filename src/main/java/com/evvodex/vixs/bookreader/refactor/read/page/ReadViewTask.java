/*
 * Runnable bound to a ReadView that applies one of three updates when run. Type 0 copies the
 * current page's text into the page view's content description. Type 1 marks the view ready. Any
 * other type loads the current page into the page view.
 */
package com.evvodex.vixs.bookreader.refactor.read.page;

/**
 * Posted work on a {@link ReadView}, selected by {@code type}.
 */
public final class ReadViewTask implements Runnable {
    public final int type;
    public final ReadView readView;

    public ReadViewTask(ReadView readView, int type) {
        this.type = type;
        this.readView = readView;
    }

    @Override
    public final void run() {
        ReadView readView = this.readView;
        switch (type) {
            case 0:
                // The page comes from pageFactory at run time, so it reflects the page current
                // when the task runs, not when it was posted.
                readView.getCurPage().setContentDescription(readView.pageFactory.getCurrentPage().getText());
                return;
            case 1:
                readView.ready = true;
                return;
            default:
                readView.getCurPage().setContent(readView.pageFactory.getCurrentPage());
                return;
        }
    }
}
