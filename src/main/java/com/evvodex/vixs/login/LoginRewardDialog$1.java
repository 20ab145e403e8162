/*
 * Click handler for the Facebook button: it sets the dialog's loginType to "FACEBOOK" first, so
 * that onActivityResult forwards the returned result to the Facebook model, then starts that
 * model's login.
 */
package com.evvodex.vixs.login;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.login.model.LoginFacebookModel;

class LoginRewardDialog$1 extends OnNoDoubleClickListener {
    public final LoginRewardDialog dialog;

    public LoginRewardDialog$1(LoginRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNoDoubleClick() {
        dialog.loginType = "FACEBOOK";
        LoginFacebookModel.getInstance().login(dialog.getActivity());
    }
}
