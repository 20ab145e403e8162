/*
 * Response callback that ignores the outcome: success only casts the response to BaseTr, and
 * failure does nothing.
 */
package app.stat;

import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;

public class StatCallback extends ResponseCallback {

    @Override
    public void onSuccess(Object obj) {
        BaseTr response = (BaseTr) obj;
    }

    @Override
    public void onFailure(int code, String message) {

    }
}
