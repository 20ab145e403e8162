/*
 * Maps the refresh view's three callbacks onto YouMightLikeBookListActivity.loadPage.
 */
package com.evvodex.vixs.bookdetail.activity;

import com.evvodex.vixs.widget.RefreshRecyclerView;

class YouMightLikeBookListActivity$2 implements RefreshRecyclerView.OnRefreshListion {
    public final YouMightLikeBookListActivity activity;
    public YouMightLikeBookListActivity$2(YouMightLikeBookListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onRefresh() {
        // A refresh always starts again at page 1 (DEFAULT_PAGE + 1), and a successful answer to
        // it then chains page 2.
        activity.loadPage(YouMightLikeBookListActivity.DEFAULT_PAGE + 1);
    }
    @Override
    public void onLoadMore(int page) {
        // Load more and reload both use the page number supplied by the refresh view.
        activity.loadPage(page);
    }
    @Override
    public void onReload(int page) {
        activity.loadPage(page);
    }
}
