/*
 * Receives the outcome of requests whose response is parsed as a BaseTr, through ACallback's
 * success and failure hooks.
 */
package com.evvodex.vixs.bookreader.presenter;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.entity.BaseTr;

class BaseTrCallback extends ACallback<BaseTr> {
    @Override
    public final void onSuccess(BaseTr data) {
        throw null;
    }

    @Override
    public final void onFailure(int code, String msg) {
        throw null;
    }
}
