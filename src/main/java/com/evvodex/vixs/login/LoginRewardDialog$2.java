/*
 * Receives Facebook login outcomes for the dialog. On success, the profile and the provider token
 * (in the verifyToken slot) go to requestLogin, and LoginRewardDialog$7 handles the server reply.
 * On failure, the message is shown as a toast.
 */
package com.evvodex.vixs.login;

import android.text.TextUtils;

import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.login.model.LoginFacebookModel;

class LoginRewardDialog$2 implements LoginFacebookModel.FacebookListener {
    public final LoginRewardDialog dialog;

    public LoginRewardDialog$2(LoginRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoginSuccess(String openId, String token, String displayName, String firstName, String lastName, String imageUrl, String email) {
        // A successful server login records "1" and the name as the last login.
        LoginRewardDialog.requestLogin(dialog, openId, token, displayName, firstName, lastName, imageUrl, email, "1");
    }

    @Override
    public void onLoginFailed(String errorMsg) {
        // A null or empty message ends the failure silently.
        if (TextUtils.isEmpty(errorMsg)) {
            return;
        }
        ToastUtils.showText(0, errorMsg);
    }
}
