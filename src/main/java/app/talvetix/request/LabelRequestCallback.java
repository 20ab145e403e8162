/*
 * Response handler for the label screen's request. It hands errors and list results to the shared
 * request control obtained from the activity.
 */
package app.talvetix.request;

import com.evvodex.vixs.talvetix.activity.LabelActivity;
import com.evvodex.vixs.entity.BaseTr;

import com.evvodex.common.app.FastManager;
import app.http.callback.ResponseCallback;

import java.util.List;

// LabelActivity request callback
public class LabelRequestCallback extends ResponseCallback {
    public final LabelActivity activity;

    public LabelRequestCallback(LabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int httpCode, String msg) {
        FastManager.getInstance().httpRequestControl.onRequestError(activity.createRequestControl(), msg);
    }

    @Override
    public void onSuccess(Object o) {
        BaseTr rspInfo = (BaseTr) o;
        // A result other than 1, or null data, is reported as success with a null list rather than
        // as an error. An empty list passes through as it is.
        if (rspInfo.getResult() == 1 && rspInfo.getData() != null) {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), (List) rspInfo.getData(), null);
        } else {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), null, null);
        }
    }
}
