/*
 * Callback for a request whose reply is not used: onSuccess only casts the result to BaseTr, and
 * onFailure ignores the code and message.
 */
package app.main.callbacks;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.MainActivity;

import app.http.callback.ResponseCallback;

public class EmptyMainCallback extends ResponseCallback {
    public EmptyMainCallback(MainActivity activity) {
    }

    @Override
    public void onSuccess(Object result) {
        BaseTr tr = (BaseTr) result;
    }

    @Override
    public void onFailure(int code, String message) {
    }

}
