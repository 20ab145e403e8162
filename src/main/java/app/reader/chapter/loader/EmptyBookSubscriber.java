/*
 * Discards a reply for a ComicReadPresenter. Success only casts the payload to BaseTr, which
 * throws for any other type, and errors are ignored.
 */
package app.reader.chapter.loader;

import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;

public class EmptyBookSubscriber extends ResponseCallback {
    public EmptyBookSubscriber(ComicReadPresenter presenter) {
        // Do nothing
    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onSuccess(Object object) {
        BaseTr baseTr = (BaseTr) object;
    }
}
