/*
 * Receives the response to a request made from the reading-preference screen; on success the
 * payload is cast to BaseTr, so a payload of any other type throws ClassCastException.
 */
package app.guide.listener;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.guide.ReadingPreActivity;

import app.http.callback.ResponseCallback;

public class ReadingPreResponseCallback extends ResponseCallback {
    public ReadingPreResponseCallback(ReadingPreActivity readingPreActivity) {
    }

    @Override
    public void onFailure(int i, String str) {
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr baseTr = (BaseTr) obj;
    }
}
