package app.search.list;


import com.chad.library.adapter.base.BaseQuickAdapter;

import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;

/**
 * Load-more hook that requests the next page of hot books for SearchResultFragment.
 */
public final class HotBookLoadMore implements BaseQuickAdapter.RequestLoadMoreListener {
    public final SearchResultFragment fragment;

    @Override
    public final void onLoadMoreRequested() {
        SearchResultFragment fragment = this.fragment;
        RequestBuilder request = new ApiRequest("v3.search/hotBook");
        // The page is read from fragment.hostPage; this class never advances it, and
        // HotBookCallback is handed the fragment.
        request.addParam("page", "" + fragment.hostPage);
        request.execute(new SearchMoreCallback(fragment));
    }

    public HotBookLoadMore(SearchResultFragment fragment) {
        this.fragment = fragment;
    }
}
