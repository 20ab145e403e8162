/*
 * Load-more listener that asks SearchResultFragment to load further results for its current search
 * keyword.
 */
package app.search.list;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class HotKeywordLoadMore implements BaseQuickAdapter.RequestLoadMoreListener {
    public final SearchResultFragment fragment;

    @Override
    public final void onLoadMoreRequested() {
        this.fragment.loadSearchResults(this.fragment.searchKeyword);
    }

    public HotKeywordLoadMore(SearchResultFragment fragment) {
        this.fragment = fragment;
    }
}
