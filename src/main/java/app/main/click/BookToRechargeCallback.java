package app.main.click;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.activity.BookToRechargeActivity;

import java.util.List;
import java.util.Objects;

import app.base.RefreshActivityBridge;
import app.lifecycle.AppComponents;
import app.startup.BookListPresenter;
import app.tools.build.outline.StringUtils;

import app.http.callback.ResponseCallback;
import app.tracking.TrackingProvider;

/**
 * Forwards the book list response to the app tracker cast to BookListPresenter, with the activity
 * wrapped in a RefreshActivityBridge.
 */
public class BookToRechargeCallback extends ResponseCallback {

    public final BookToRechargeActivity activity;

    public BookToRechargeCallback(BookToRechargeActivity activity) {
        this.activity = activity;

    }

    /**
     * Failures reach onError with the numeric code turned into text.
     */
    @Override
    public void onFailure(int code, String message) {
        TrackingProvider sub = AppComponents.getInstance().tracker;

        BookToRechargeActivity sub2 = activity;

        Objects.requireNonNull(sub2);
        RefreshActivityBridge bridge = new RefreshActivityBridge(sub2);
        String codeText = StringUtils.valueOf(code, "");

        ((BookListPresenter) sub).onError(bridge, codeText, message);
    }

    @Override
    public void onSuccess(Object result) {
        BaseTr baseTr = (BaseTr) result;
        // Result 1 with data passes the list on. Any other result, or null data, still calls
        // showBooks with null, so the view is always updated.
        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
            TrackingProvider sub = AppComponents.getInstance().tracker;
            BookToRechargeActivity sub2 = activity;
            Objects.requireNonNull(sub2);
            RefreshActivityBridge bridge = new RefreshActivityBridge(sub2);
            List data = (List) baseTr.getData();
            ((BookListPresenter) sub).showBooks(bridge, data, null);
        } else {
            TrackingProvider sub = AppComponents.getInstance().tracker;
            BookToRechargeActivity sub2 = activity;
            Objects.requireNonNull(sub2);
            RefreshActivityBridge bridge = new RefreshActivityBridge(sub2);
            ((BookListPresenter) sub).showBooks(bridge, null, null);
        }
    }

}
