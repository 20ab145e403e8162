/*
 * Callback for the error-log request that ignores both the response and any failure, so reporting
 * never affects the login flow.
 */
package com.evvodex.vixs.login;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.entity.BaseTr;

class LoginRewardDialog$8 extends ACallback<BaseTr<Object>> {
    public LoginRewardDialog$8() {
    }

    @Override
    public void onSuccess(BaseTr<Object> baseTr) {

    }

    @Override
    public void onFailure(int i, String str) {

    }
}
