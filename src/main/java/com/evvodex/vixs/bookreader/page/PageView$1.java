package com.evvodex.vixs.bookreader.page;

import com.evvodex.vixs.bookreader.page.animation.PageAnimation;

/**
 * The page view's listener for its animations: turns go to the view's renderer.
 */
class PageView$1 implements PageAnimation.OnPageChangeListener {
    public final PageView pageView;

    PageView$1(PageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public boolean hasPrev() {
        return pageView.hasPrevPage();
    }

    @Override
    public boolean hasNext() {
        return pageView.hasNextPage();
    }

    @Override
    public void pageCancel() {
        pageView.pageCancel();
    }
}
