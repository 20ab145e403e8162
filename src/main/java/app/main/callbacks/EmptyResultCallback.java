/*
 * Handles the reply to the push/pushHit report in MainStartupTask: the MainActivity argument is
 * not kept, success only casts the result to BaseTr, and failures are ignored.
 */
package app.main.callbacks;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.MainActivity;

import app.http.callback.ResponseCallback;

public class EmptyResultCallback extends ResponseCallback {
    public EmptyResultCallback(MainActivity activity) {
    }

    @Override
    public void onSuccess(Object result) {
        BaseTr tr = (BaseTr) result;
    }

    @Override
    public void onFailure(int code, String message) {
    }
}
