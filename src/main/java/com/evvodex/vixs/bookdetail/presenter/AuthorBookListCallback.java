package com.evvodex.vixs.bookdetail.presenter;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.bookdetail.activity.AuthorSimpleActivity;
import com.evvodex.vixs.databinding.ActivityAuthorSimpleBinding;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

/**
 * Handles one page of the author's book list and keeps the activity's page counter in step with
 * what has loaded.
 */
class AuthorBookListCallback extends ACallback {

    public final AuthorSimpleP owner;

    public AuthorBookListCallback(AuthorSimpleP owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object o) {
        BaseTr t = (BaseTr) o;
        if (t.getResult() == 1 && t.getData() != null) {
            AuthorSimpleActivity activity = owner.model;
            List data = (List) t.getData();
            activity.statusLayout.showContent();
            if (data.size() > 0) {
                // Page 1 replaces the list so a refresh drops stale rows. Later pages append.
                if (activity.page == 1) {
                    activity.bookAdapter.replaceData(data);
                } else {
                    activity.bookAdapter.addData(data);
                }
                ((ActivityAuthorSimpleBinding) activity.viewBinding).refreshLayout.finishLoadMore();
                // fewer items than the page size means this was the last page
                if (data.size() < 10) {
                    ((ActivityAuthorSimpleBinding) activity.viewBinding).refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // The page only advances after a full page, so a short page is never requested
                    // again.
                    activity.page++;
                    ((ActivityAuthorSimpleBinding) activity.viewBinding).refreshLayout.setEnableLoadMore(true);
                }
            } else {
                // An empty first page shows the empty state. An empty later page just ends paging.
                if (activity.page == 1) {
                    activity.statusLayout.showEmpty();
                } else {
                    ((ActivityAuthorSimpleBinding) activity.viewBinding).refreshLayout.finishLoadMoreWithNoMoreData();
                }
                ((ActivityAuthorSimpleBinding) activity.viewBinding).refreshLayout.finishLoadMore();
            }
        } else {
            AuthorSimpleActivity activity = owner.model;
            activity.statusLayout.showError();
            ((ActivityAuthorSimpleBinding) activity.viewBinding).refreshLayout.finishLoadMore();
            ((ActivityAuthorSimpleBinding) activity.viewBinding).refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        AuthorSimpleActivity activity = owner.model;
        activity.statusLayout.showError();
        ((ActivityAuthorSimpleBinding) activity.viewBinding).refreshLayout.finishLoadMore();
        ((ActivityAuthorSimpleBinding) activity.viewBinding).refreshLayout.setEnableLoadMore(true);
    }
}
