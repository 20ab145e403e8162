/*
 * Response handler for the search screen's recommended keyword list. Only a result code of 1 with
 * a non-empty list shows the recommend section, replaces the adapter data and sets the loaded
 * flag. An empty list, any other code or a failed request hides the section and clears the flag.
 */
package app.search.listener;

import android.view.View;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.search.SearchList2Activity;
import com.evvodex.vixs.search.entity.SearchRecommendKeyWordBean;

import app.http.callback.ResponseCallback;

import java.util.Collection;
import java.util.List;

public class SearchResultCallback extends ResponseCallback<BaseTr<List<SearchRecommendKeyWordBean>>> {
    public final SearchList2Activity activity;

    public SearchResultCallback(SearchList2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String message) {
        activity.recommendLayout.setVisibility(View.GONE);
        activity.setLoadedFlag(false);
    }

    @Override
    public void onSuccess(BaseTr<List<SearchRecommendKeyWordBean>> value) {
        BaseTr tr = (BaseTr) value;
        if (tr.getResult() == 1
                && tr.getData() != null && ((List) tr.getData()).size() > 0) { // Success
            activity.recommendLayout.setVisibility(View.VISIBLE);
            // replaceData swaps in the new list, so entries from an earlier response are not kept.
            activity.recommendAdapter.replaceData((Collection) tr.getData());
            activity.setLoadedFlag(true);
        } else {
            activity.recommendLayout.setVisibility(View.GONE);
            activity.setLoadedFlag(false);
        }
    }
}
