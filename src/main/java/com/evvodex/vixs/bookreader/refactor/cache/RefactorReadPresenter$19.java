/*
 * Response callback that casts the reply to BaseTr and acts only when the result is 1 and the data
 * string equals "1", ignoring case; failures are ignored.
 */
package com.evvodex.vixs.bookreader.refactor.cache;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.entity.BaseTr;

class RefactorReadPresenter$19 extends ACallback {
    @Override
    public void onSuccess(Object obj) {
        BaseTr tr = (BaseTr) obj;
        if (tr.getResult() == 1 && ((String) tr.getData()).equalsIgnoreCase("1")) {
            throw null;
        }
    }

    @Override
    public void onFail(int code, String msg) {
    }
}
