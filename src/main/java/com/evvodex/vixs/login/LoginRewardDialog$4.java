/*
 * Turns a Google credential into a server login through requestLogin with account type "2", and
 * shows Google errors as a toast.
 */
package com.evvodex.vixs.login;

import android.net.Uri;

import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.login.model.LoginGoogleModel;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

class LoginRewardDialog$4 implements LoginGoogleModel.GoogleListener {
    public final LoginRewardDialog dialog;

    public LoginRewardDialog$4(LoginRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGoogleIdTokenReceived(GoogleIdTokenCredential googleIdTokenCredential) {
        String url;
        Uri pictureUri = googleIdTokenCredential.i;
        // A null Uri is sent as an empty avatar string rather than as null.
        if (pictureUri != null) {
            url = pictureUri.toString();
        } else {
            url = "";
        }
        // The same credential field fills both openId and verifyToken.
        LoginRewardDialog.requestLogin(dialog, googleIdTokenCredential.e, googleIdTokenCredential.e, googleIdTokenCredential.f, googleIdTokenCredential.g, googleIdTokenCredential.h, url, googleIdTokenCredential.d, "2");
    }

    @Override
    public void onGoogleLoginError(int i) {
        // The text is the failed-login string, then "- ", then the code, so code 7 shows "<text>-
        // 7".
        ToastUtils.showText(0, dialog.getActivity().getResources().getString(R.string.ToastEmailLoginFailed) + "- " + i);
    }
}
