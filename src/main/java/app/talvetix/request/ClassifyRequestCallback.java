/*
 * Response handler for the classify screen's request. A non-empty result list is stored on the
 * activity and passed to the shared request control. Errors and all other responses go to the
 * control without data.
 */
package app.talvetix.request;

import com.evvodex.vixs.talvetix.activity.ClassifyActivity;
import com.evvodex.vixs.entity.BaseTr;

import com.evvodex.common.app.FastManager;
import app.http.callback.ResponseCallback;

import java.util.List;

// ClassifyActivity request callback
public class ClassifyRequestCallback extends ResponseCallback {
    public final ClassifyActivity activity;

    public ClassifyRequestCallback(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int httpCode, String msg) {
        FastManager.getInstance().httpRequestControl.onRequestError(activity.createRequestControl(), msg);
    }

    @Override
    public void onSuccess(Object o) {
        BaseTr rspInfo = (BaseTr) o;
        // Null or empty data, or any result other than 1, takes the else branch, so classList
        // keeps its previous value.
        if (rspInfo.getResult() == 1 && rspInfo.getData() != null && ((List) rspInfo.getData()).size() > 0) {
            activity.classList = (List) rspInfo.getData();
            FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), (List) rspInfo.getData(), null);
        } else {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), null, null);
        }
    }
}
