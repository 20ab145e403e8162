/*
 * HTTP callback that casts the response to BaseTr and reads its data only when getResult is 1. A
 * failure is ignored.
 */
package com.evvodex.vixs.utils;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.entity.BaseTr;

class IntegrityHelper$2 extends ACallback {
    public IntegrityHelper$2() {
    }

    @Override
    public final void onSuccess(Object tr) {
        BaseTr baseTr = (BaseTr) tr;
        if (baseTr.getResult() == 1) {
            baseTr.getData();
        }
    }

    @Override
    public final void onFail(int errCode, String msg) {
    }
}
