package app.bookdetail.listener;

import com.evvodex.vixs.bookdetail.activity.YouMightLikeBookListActivity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

import app.http.callback.ResponseCallback;

/**
 * Passes the you-might-like list to the screen's list. A result other than 1, or null data, ends
 * the loading as a failure.
 */
public class BookListCallback extends ResponseCallback {
    public final YouMightLikeBookListActivity youMightLikeBookListActivity;

    public BookListCallback(YouMightLikeBookListActivity youMightLikeBookListActivity) {
        this.youMightLikeBookListActivity = youMightLikeBookListActivity;
    }

    /**
     * A failure ends the list's loading and shows its error layout.
     */
    @Override
    public void onFailure(int code, String message) {
        this.youMightLikeBookListActivity.viewBinding.refreshRecyclerView.finishLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr response = (BaseTr) obj;
        if (response.getResult() != 1 || response.getData() == null) {
            this.youMightLikeBookListActivity.viewBinding.refreshRecyclerView.finishLoading();
            return;
        }
        YouMightLikeBookListActivity trackingActivity = this.youMightLikeBookListActivity;
        // The data is cast to a raw List, so a non-list payload would throw ClassCastException.
        List truncatedColumns = (List) response.getData();
        // The list's page is the one being loaded (the next after the last one shown).
        trackingActivity.viewBinding.refreshRecyclerView.setPageData(trackingActivity.viewBinding.refreshRecyclerView.page, truncatedColumns);
    }
}
