/*
 * Load-more listener for the book-result list. It re-runs searchBooks with the fragment's keyword,
 * which requests the page stored in the fragment's page field.
 */
package app.search.list;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SearchResultLoadMore implements BaseQuickAdapter.RequestLoadMoreListener {
    public final SearchListFragment fragment;

    @Override
    public final void onLoadMoreRequested() {
        this.fragment.searchBooks(this.fragment.keyword);
    }

    public SearchResultLoadMore(SearchListFragment fragment) {
        this.fragment = fragment;
    }
}
