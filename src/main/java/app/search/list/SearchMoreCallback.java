/*
 * Handles the reply to a hot-list load-more request for the owning SearchResultFragment. An error
 * marks the load as failed. A successful, non-empty page is appended to hostAdapter and advances
 * the owner's hostPage; any other reply ends paging. It reads and writes the fragment's public
 * fields directly, so initView must have set them up first.
 */
package app.search.list;

import android.view.View;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.search.entity.SearchBookBean;

import java.util.Collection;
import java.util.List;

import app.http.callback.ResponseCallback;

public class SearchMoreCallback extends ResponseCallback<BaseTr<List<SearchBookBean.ListBean>>> {
    public final SearchResultFragment owner;

    public SearchMoreCallback(SearchResultFragment resultFragment) {
        owner = resultFragment;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        owner.hostAdapter.loadMoreFail();
    }

    @Override
    public void onSuccess(BaseTr<List<SearchBookBean.ListBean>> result) {
        BaseTr tr = (BaseTr) result;

        // Success needs result code 1 and at least one item; an empty list is treated as the end
        // of the hot list.
        if (tr.getResult() == 1 && tr.getData() != null && ((List) tr.getData()).size() > 0) {
            owner.headerText.setVisibility(View.VISIBLE);
            owner.hostAdapter.addData((Collection) tr.getData());
            owner.hostAdapter.notifyDataSetChanged();
            owner.hostAdapter.loadMoreComplete();
            owner.hostPage++;
        } else {
            owner.hostAdapter.loadMoreComplete();
            owner.hostAdapter.loadMoreEnd();
        }
    }
}
