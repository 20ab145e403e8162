/*
 * Accepts a response of any type and ignores both success and failure, for requests whose outcome
 * needs no handling.
 */
package com.evvodex.vixs.bookreader.presenter;

import com.evvodex.common.http.callback.ACallback;

/**
 * 空回调
 */
class EmptyCallback extends ACallback<Object> {


    @Override
    public final void onSuccess(Object o) {

    }

    @Override
    public final void onFailure(int code, String msg) {
    }
}
