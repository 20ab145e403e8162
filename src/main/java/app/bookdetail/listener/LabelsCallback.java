package app.bookdetail.listener;

import com.evvodex.vixs.bookdetail.activity.BookDetailLabelActivity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

import app.http.callback.ResponseCallback;
import app.base.RefreshActivityBridge;
import app.lifecycle.AppComponents;
import app.startup.BookListPresenter;
import app.tracking.TrackingProvider;

/**
 * Handles the label list response. The button is re-enabled on both success and failure, before
 * the results reach the presenter.
 */
public class LabelsCallback extends ResponseCallback {

    public final BookDetailLabelActivity activity;

    public LabelsCallback(BookDetailLabelActivity bookDetailLabelActivity) {
        this.activity = bookDetailLabelActivity;
    }

    @Override
    public void onFailure(int code, String message) {
        BookDetailLabelActivity.setButtonEnabled(this.activity, true);
        // The tracker is cast to BookListPresenter, so any other TrackingProvider would throw
        // ClassCastException. message fills both text arguments.
        TrackingProvider tracking = AppComponents.getInstance().tracker;
        ((BookListPresenter) tracking).onLoadError(new RefreshActivityBridge(this.activity), message + "", message);
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr baseTr = (BaseTr) obj;
        BookDetailLabelActivity.setButtonEnabled(this.activity, true);
        // Only result 1 counts as success. Any other result hands the presenter null data.
        if (baseTr.getResult() == 1) {
            TrackingProvider tracking = AppComponents.getInstance().tracker;
            BookDetailLabelActivity trackingActivity = this.activity;
            // The data is cast to a raw List without checking its elements.
            List truncatedColumns = (List) baseTr.getData();
            ((BookListPresenter) tracking).onLoadData(new RefreshActivityBridge(trackingActivity), truncatedColumns, null);
            return;
        }
        TrackingProvider tracking = AppComponents.getInstance().tracker;
        ((BookListPresenter) tracking).onLoadData(new RefreshActivityBridge(this.activity), null, null);
    }
}
