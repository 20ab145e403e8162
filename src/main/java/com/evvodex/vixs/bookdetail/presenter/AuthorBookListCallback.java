/*
 * Applies one page of an author's book list to the activity held by the owning presenter. It
 * replaces the adapter data on page 1 and appends on later pages. A full page advances the
 * activity's page counter, while a short page ends load-more. An empty first page shows the empty
 * layout. A non-success result and a transport failure both show the error layout and re-enable
 * load-more.
 */
package com.evvodex.vixs.bookdetail.presenter;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.bookdetail.activity.AuthorSimpleActivity;
import com.evvodex.vixs.bookdetail.entity.AuthorSimpleBookEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

class AuthorBookListCallback extends ACallback<BaseTr<List<AuthorSimpleBookEntity>>> {

    public final AuthorSimpleP owner;

    public AuthorBookListCallback(AuthorSimpleP owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseTr<List<AuthorSimpleBookEntity>> o) {
        // Raw cast so that the result code and data can be read without generics.
        BaseTr t = (BaseTr) o;
        if (t.getResult() == 1 && t.getData() != null) {
            AuthorSimpleActivity activity = owner.model;
            List data = (List) t.getData();
            activity.scrollHelper.showSuccessLayout();
            if (data.size() > 0) {
                // The activity's page field decides replace or append, so it must still hold the
                // number of the page just requested.
                if (activity.page == 1) {
                    activity.bookAdapter.replaceData(data);
                } else {
                    activity.bookAdapter.addData(data);
                }
                activity.bookAdapter.loadMoreComplete();
                // fewer items than the page size means this was the last page
                if (data.size() < 10) {
                    activity.bookAdapter.loadMoreEnd();
                } else {
                    // The page advances only after a full page. For example, 10 items on page 1
                    // set page to 2 for the next load, while 7 items end loading and leave page at
                    // 1.
                    activity.page++;
                    activity.bookAdapter.setEnableLoadMore(true);
                }
            } else {
                // No items on page 1 means the author has no books at all, so the empty layout is
                // shown; no items on a later page only ends load-more.
                if (activity.page == 1) {
                    activity.scrollHelper.showEmptyLayout();
                } else {
                    activity.bookAdapter.loadMoreEnd();
                }
                activity.bookAdapter.loadMoreComplete();
            }
        } else {
            // A result other than 1, or null data, is handled the same way as onFail.
            AuthorSimpleActivity activity = owner.model;
            activity.scrollHelper.showErrorLayout();
            activity.bookAdapter.loadMoreComplete();
            activity.bookAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        AuthorSimpleActivity activity = owner.model;
        activity.scrollHelper.showErrorLayout();
        activity.bookAdapter.loadMoreComplete();
        activity.bookAdapter.setEnableLoadMore(true);
    }
}
