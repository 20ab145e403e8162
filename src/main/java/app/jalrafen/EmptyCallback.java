/*
 * Response callback for a GenresPresenter request that takes no action on either success or
 * failure.
 */
package app.jalrafen;

import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;

public class EmptyCallback extends ResponseCallback {
    public EmptyCallback(GenresPresenter presenter) {
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr baseTr = (BaseTr) obj;
    }
}
