/*
 * Delivers the book-detail label list to the label screen's request control and re-enables
 * labelFlow whichever way the request ends. Result 1 passes the data as a list, any other result
 * counts as a success with a null list, and a network failure reports an error with its message.
 */
package app.bookdetail.listener;

import com.evvodex.vixs.bookdetail.activity.BookDetailLabelActivity;
import com.evvodex.vixs.databinding.ActivityBookDetailLabelBinding;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

import app.http.callback.ResponseCallback;
import com.evvodex.common.app.FastManager;
import com.evvodex.common.interf.HttpRequestControl;

public class LabelsCallback extends ResponseCallback {

    public final BookDetailLabelActivity activity;

    public LabelsCallback(BookDetailLabelActivity bookDetailLabelActivity) {
        this.activity = bookDetailLabelActivity;
    }

    @Override
    public void onFailure(int code, String message) {
        ((ActivityBookDetailLabelBinding) this.activity.viewBinding).labelFlow.setEnabled(true);
        HttpRequestControl tracking = FastManager.getInstance().httpRequestControl;
        tracking.onRequestError(this.activity.createRequestControl(), message);
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr baseTr = (BaseTr) obj;
        ((ActivityBookDetailLabelBinding) this.activity.viewBinding).labelFlow.setEnabled(true);
        if (baseTr.getResult() == 1) {
            HttpRequestControl tracking = FastManager.getInstance().httpRequestControl;
            BookDetailLabelActivity trackingActivity = this.activity;
            // The data is passed as is; null data with result 1 also reaches the control as null.
            List truncatedColumns = (List) baseTr.getData();
            tracking.onRequestSuccess(trackingActivity.createRequestControl(), truncatedColumns, null);
            return;
        }
        HttpRequestControl tracking = FastManager.getInstance().httpRequestControl;
        tracking.onRequestSuccess(this.activity.createRequestControl(), null, null);
    }
}
