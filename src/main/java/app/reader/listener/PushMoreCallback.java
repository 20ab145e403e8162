/*
 * Reports the server's answer to PushMoreActivity's request as a toast: the failure message, a
 * success string when result is 1, or the reply's error text otherwise.
 */
package app.reader.listener;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.activity.PushMoreActivity;
import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;
import com.evvodex.common.utils.view.ToastUtils;

public class PushMoreCallback extends ResponseCallback {

    public final PushMoreActivity activity;

    public PushMoreCallback(PushMoreActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String message) {
        ToastUtils.show(message, 0);
    }

    @Override
    public void onSuccess(final Object object) {
        BaseTr response = (BaseTr) object;
        if (response.getResult() == 1) {
            ToastUtils.showText(R.string.success);
        } else {
            ToastUtils.show(response.getErrorMsg(), 0);
        }
        // Runs after either toast on success, so the urge status is reloaded whether or not result
        // was 1. onFailure does not reload it.
        activity.loadUrgeStatus();
    }
}
