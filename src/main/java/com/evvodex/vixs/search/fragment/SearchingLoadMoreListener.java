/*
 * Load-more callback for SearchingFragment that picks its work from the action code: 0 pages
 * through hot books over HTTP, and any other value repeats the fragment's requestSearch with its
 * keyword field.
 */
package com.evvodex.vixs.search.fragment;

import android.view.View;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.search.entity.SearchHotBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class SearchingLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final int action;
    public final SearchingFragment fragment;

    public SearchingLoadMoreListener(SearchingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        switch (action) {
            case 0:
                final SearchingFragment hotFragment = this.fragment;
                // Posts the fragment's current hotPage, which changes only in onSuccess, so after
                // a failure the same page is requested again.
                BaseHttpRequest request = ViseHttp.post("v3.search/hotBook");
                request.addParam("page", "" + hotFragment.hotPage);

                request.execute(new ACallback<BaseTr<List<SearchHotBean>>>() {
                    @Override
                    public void onFail(int code, String errorMsg) {
                        // Marks the load as failed, and hotPage stays unchanged for the next try.
                        hotFragment.hotBookAdapter.loadMoreFail();
                    }

                    @Override
                    public void onSuccess(BaseTr<List<SearchHotBean>> response) {
                        BaseTr<List<SearchHotBean>> resultTr = response;
                        // A usable page needs result 1 and a non-empty list. The title is then
                        // shown, rows appended, loading marked complete and hotPage advanced, so
                        // after page 2 succeeds the next request posts 3.
                        if (resultTr.getResult() == 1 && resultTr.getData() != null && resultTr.getData().size() > 0) {
                            hotFragment.hotTitleView.setVisibility(View.VISIBLE);
                            hotFragment.hotBookAdapter.addData(resultTr.getData());
                            hotFragment.hotBookAdapter.notifyDataSetChanged();
                            hotFragment.hotBookAdapter.loadMoreComplete();
                            hotFragment.hotPage++;
                        } else {
                            // Any other reply ends hot paging with loadMoreEnd's default argument,
                            // unlike the true the result list passes.
                            hotFragment.hotBookAdapter.loadMoreComplete();
                            hotFragment.hotBookAdapter.loadMoreEnd();
                        }
                    }
                });
                break;
            default:
                SearchingFragment fragment = this.fragment;
                // Reloads search results; requestSearch posts the fragment's current page.
                fragment.requestSearch(fragment.keyword);
                break;
        }
    }

}
