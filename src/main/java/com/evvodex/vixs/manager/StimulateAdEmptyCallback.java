/*
 * Request callback whose failure and success handlers both ignore the response.
 */
package com.evvodex.vixs.manager;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.entity.BaseTr;

class StimulateAdEmptyCallback extends ACallback<BaseTr> {
    @Override
    public void onFail(int code, String msg) {

    }

    @Override
    public void onSuccess(BaseTr o) {

    }
}
