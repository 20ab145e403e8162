/*
 * Load-more callback that sends a paging request back into SearchResultFragment, choosing the call
 * from the action code given when it is built.
 */
package com.evvodex.vixs.search.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SearchResultLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final int action;
    public final SearchResultFragment fragment;

    public SearchResultLoadMoreListener(SearchResultFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        // Action 0 reruns search with the fragment's own keyword field. Every other value, not
        // only 1, calls loadHotBooks.
        switch (action) {
            case 0:
                SearchResultFragment fragment = this.fragment;
                fragment.search(fragment.keyword);
                break;
            default:
                this.fragment.loadHotBooks();
        }
    }
}
