/*
 * Response handler for the label chooser's request. It re-enables the label flow view on both
 * error and success, then passes the outcome to the shared request control created by the
 * activity.
 */
package app.talvetix.request;

import com.evvodex.vixs.talvetix.activity.ChooseLabelActivity;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.databinding.ActivityChooseLabelBinding;

import com.evvodex.common.app.FastManager;
import app.http.callback.ResponseCallback;

import java.util.List;

// ChooseLabelActivity request callback
public class ChooseLabelRequestCallback extends ResponseCallback {
    public final ChooseLabelActivity activity;

    public ChooseLabelRequestCallback(ChooseLabelActivity activity) {
        this.activity = activity;
    }

    /**
     * The flow view is re-enabled before the error is reported, so a failed request does not leave
     * it disabled.
     */
    @Override
    public void onError(int httpCode, String msg) {
        ((ActivityChooseLabelBinding) activity.viewBinding).labelFlow.setEnabled(true);
        FastManager.getInstance().httpRequestControl.onRequestError(activity.createRequestControl(), msg);
    }

    @Override
    public void onSuccess(Object o) {
        BaseTr rspInfo = (BaseTr) o;
        ((ActivityChooseLabelBinding) activity.viewBinding).labelFlow.setEnabled(true);
        // A result of 1 passes the data on unchecked, so it may be null. Other codes report
        // success with a null list.
        if (rspInfo.getResult() == 1) {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), (List) rspInfo.getData(), null);
        } else {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), null, null);
        }
    }
}
