/*
 * Receives the response to a request made from the language screen; on success the payload is cast
 * to BaseTr, so a payload of any other type throws ClassCastException.
 */
package app.guide.listener;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.guide.LanguageActivity;

import app.http.callback.ResponseCallback;

public class LanguageResponseCallback extends ResponseCallback {
    public LanguageResponseCallback(LanguageActivity languageActivity) {
    }

    @Override
    public void onFailure(int i, String str) {
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr baseTr = (BaseTr) obj;
    }
}
