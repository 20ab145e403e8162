/*
 * Callback for the user-tag request made in lazyLoad; neither branch changes the screen.
 */
package com.evvodex.vixs.main.fragment;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.entity.BaseTr;

class UserTagCallback extends ACallback {
    private final TalveTixFragment fragment;

    public UserTagCallback(TalveTixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {

    }

    @Override
    public void onSuccess(Object o) {
        // The cast expects the response object to be a BaseTr; anything else throws
        // ClassCastException.
        BaseTr tagEntityBaseTr = (BaseTr) o;
        fragment.isDetached();
    }
}
