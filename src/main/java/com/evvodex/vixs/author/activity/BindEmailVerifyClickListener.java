/*
 * Handles the verification screen's clicks, with kind chosen at construction: kind 0 sends the
 * bindAccount request with the stored email and password, kind 1 requests the binding status, and
 * any other kind finishes the activity.
 */
package com.evvodex.vixs.author.activity;

import android.view.View;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.request.BaseHttpRequest;

public final class BindEmailVerifyClickListener implements View.OnClickListener {
    public final int kind;
    public final AuthorBindEmailVerifyActivity activity;

    public BindEmailVerifyClickListener(AuthorBindEmailVerifyActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AuthorBindEmailVerifyActivity verifyActivity = this.activity;
        switch (this.kind) {
            case 0:
                String email = verifyActivity.email;
                String pwd = verifyActivity.password;
                // Only kind 0 shows a loading dialog before the request; its response goes to
                // AuthorBindEmailVerifyActivity$2, which receives the activity.
                verifyActivity.showLoadingDialog();
                BaseHttpRequest request = ViseHttp.a("writer.personal/bindAccount");
                request.c("email", email);
                request.c("password", pwd);
                request.f(new AuthorBindEmailVerifyActivity$2(verifyActivity));
                return;
            case 1:
                // The status check carries no parameters and shows no loading dialog; its response
                // goes to AuthorBindEmailVerifyActivity$1.
                ViseHttp.a("writer.personal/checkAccountBindingStatus").f(new AuthorBindEmailVerifyActivity$1(verifyActivity));
                return;
            default:
                verifyActivity.finish();
                return;
        }
    }
}
