/*
 * Handles the response to the bind-email submit request by only hiding the loading dialog on
 * either outcome; neither the result string nor the error code is inspected.
 */
package app.contribute.listener2;

import com.evvodex.vixs.contribute.activity.BindEmailVerifyActivity;

import app.http.callback.ResponseCallback;

public class BindEmailSubmitCallback extends ResponseCallback<String> {

    public final BindEmailVerifyActivity activity;

    public BindEmailSubmitCallback(BindEmailVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        activity.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissLoadingDialog();
    }
}
