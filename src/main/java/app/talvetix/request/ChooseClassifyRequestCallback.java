/*
 * Response handler for the genre chooser's request. On both error and success it first re-enables
 * the classify list, then passes the outcome to the shared request control built by the activity.
 */
package app.talvetix.request;

import com.evvodex.vixs.talvetix.activity.ChooseClassifyActivity;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.databinding.ActivityChooseClassifyBinding;

import com.evvodex.common.app.FastManager;
import app.http.callback.ResponseCallback;

import java.util.List;

// ChooseClassifyActivity request callback
public class ChooseClassifyRequestCallback extends ResponseCallback {
    public final ChooseClassifyActivity activity;

    public ChooseClassifyRequestCallback(ChooseClassifyActivity activity) {
        this.activity = activity;
    }

    /**
     * The list is re-enabled on the error path too, so a failed request does not leave it
     * disabled.
     */
    @Override
    public void onError(int httpCode, String msg) {
        ((ActivityChooseClassifyBinding) activity.viewBinding).classifyList.setEnabled(true);
        FastManager.getInstance().httpRequestControl.onRequestError(activity.createRequestControl(), msg);
    }

    @Override
    public void onSuccess(Object o) {
        BaseTr rspInfo = (BaseTr) o;
        ((ActivityChooseClassifyBinding) activity.viewBinding).classifyList.setEnabled(true);
        // A result of 1 passes the data on without a null check, so a null list can reach the
        // request control here. Other codes report success with a null list.
        if (rspInfo.getResult() == 1) {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), (List) rspInfo.getData(), null);
        } else {
            FastManager.getInstance().httpRequestControl.onRequestSuccess(activity.createRequestControl(), null, null);
        }
    }
}
