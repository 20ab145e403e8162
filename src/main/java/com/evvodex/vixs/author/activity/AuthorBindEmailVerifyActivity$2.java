/*
 * Clears the verify screen's loading dialog when a request ends, whether it failed or succeeded.
 * The string reply and the error details are not used.
 */
package com.evvodex.vixs.author.activity;

import com.evvodex.common.http.callback.ACallback;

class AuthorBindEmailVerifyActivity$2 extends ACallback<String> {
    public final AuthorBindEmailVerifyActivity activity;

    public AuthorBindEmailVerifyActivity$2(AuthorBindEmailVerifyActivity authorBindEmailVerifyActivity) {
        this.activity = authorBindEmailVerifyActivity;
    }

    @Override
    public final void onFail(int code, String message) {
        this.activity.dismissLoadingDialog();
    }

    @Override
    public final void onSuccess(String data) {
        this.activity.dismissLoadingDialog();
    }
}
