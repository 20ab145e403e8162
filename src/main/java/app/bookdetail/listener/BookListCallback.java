package app.bookdetail.listener;

import com.evvodex.vixs.bookdetail.activity.YouMightLikeBookListActivity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

import app.http.callback.ResponseCallback;
import com.evvodex.common.app.FastManager;
import com.evvodex.common.interf.HttpRequestControl;

/**
 * Passes the you-might-like list to the presenter. A result other than 1, or null data, is passed
 * on as null.
 */
public class BookListCallback extends ResponseCallback {
    public final YouMightLikeBookListActivity youMightLikeBookListActivity;

    public BookListCallback(YouMightLikeBookListActivity youMightLikeBookListActivity) {
        this.youMightLikeBookListActivity = youMightLikeBookListActivity;
    }

    /**
     * message fills both the code text and the message arguments.
     */
    @Override
    public void onFailure(int code, String message) {
        HttpRequestControl tracking = FastManager.getInstance().httpRequestControl;
        tracking.onRequestError(this.youMightLikeBookListActivity.createRequestControl(), message);
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr response = (BaseTr) obj;
        if (response.getResult() != 1 || response.getData() == null) {
            HttpRequestControl tracking = FastManager.getInstance().httpRequestControl;
            tracking.onRequestSuccess(this.youMightLikeBookListActivity.createRequestControl(), null, null);
            return;
        }
        HttpRequestControl tracking = FastManager.getInstance().httpRequestControl;
        YouMightLikeBookListActivity trackingActivity = this.youMightLikeBookListActivity;
        // The data is cast to a raw List, so a non-list payload would throw ClassCastException.
        List truncatedColumns = (List) response.getData();
        tracking.onRequestSuccess(trackingActivity.createRequestControl(), truncatedColumns, null);
    }
}
