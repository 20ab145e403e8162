/*
 * Takes BaseTr replies with any payload and does nothing on success or failure, so neither result
 * codes nor errors reach the user.
 */
package com.evvodex.vixs.bookreader.presenter;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.entity.BaseTr;

class SilentCallback extends ACallback<BaseTr<Object>> {


    @Override
    public final void onSuccess(BaseTr<Object> data) {

    }

    @Override
    public final void onFailure(int code, String msg) {

    }

}
