package app.bookdetail.listener;

import com.evvodex.vixs.bookdetail.activity.YouMightLikeBookListActivity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

import app.base.RefreshActivityBridge;
import app.http.callback.ResponseCallback;
import app.lifecycle.AppComponents;
import app.startup.BookListPresenter;
import app.tracking.TrackingProvider;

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
        TrackingProvider tracking = AppComponents.getInstance().tracker;
        ((BookListPresenter) tracking).onLoadError(new RefreshActivityBridge(this.youMightLikeBookListActivity), message + "", message);
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr response = (BaseTr) obj;
        if (response.getResult() != 1 || response.getData() == null) {
            TrackingProvider tracking = AppComponents.getInstance().tracker;
            ((BookListPresenter) tracking).onLoadData(new RefreshActivityBridge(this.youMightLikeBookListActivity), null, null);
            return;
        }
        TrackingProvider tracking = AppComponents.getInstance().tracker;
        YouMightLikeBookListActivity trackingActivity = this.youMightLikeBookListActivity;
        // The data is cast to a raw List, so a non-list payload would throw ClassCastException.
        List truncatedColumns = (List) response.getData();
        ((BookListPresenter) tracking).onLoadData(new RefreshActivityBridge(trackingActivity), truncatedColumns, null);
    }
}
