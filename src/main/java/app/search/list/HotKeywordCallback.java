/*
 * Handles the recommended-keyword reply for SearchListFragment. A successful, non-empty list
 * replaces the keyword adapter's rows and shows recommendLayout, while errors and empty or
 * unsuccessful replies hide it.
 */
package app.search.list;

import android.view.View;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.search.entity.SearchRecommendKeyWordBean;

import java.util.List;

import app.http.callback.ResponseCallback;

public class HotKeywordCallback extends ResponseCallback<BaseTr<List<SearchRecommendKeyWordBean>>> {
    public final SearchListFragment fragment;

    public HotKeywordCallback(SearchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String msg) {
        fragment.recommendLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(BaseTr<List<SearchRecommendKeyWordBean>> result) {

        // Only result 1 with a non-null, non-empty list shows the layout; replaceData drops
        // keywords left from an earlier reply.
        if (result.getResult() == 1 && result.getData() != null && result.getData().size() > 0) {

            fragment.recommendLayout.setVisibility(View.VISIBLE);
            fragment.recommendAdapter.replaceData(result.getData());
        } else {
            fragment.recommendLayout.setVisibility(View.GONE);
        }
    }
}
