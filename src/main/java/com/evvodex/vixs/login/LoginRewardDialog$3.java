/*
 * Click handler for the Google button: it sets the dialog's loginType to "GOOGLE", a value
 * onActivityResult has no branch for, then starts Google sign-in.
 */
package com.evvodex.vixs.login;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.login.model.LoginGoogleModel;

class LoginRewardDialog$3 extends OnNoDoubleClickListener {
    public final LoginRewardDialog dialog;

    public LoginRewardDialog$3(LoginRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNoDoubleClick() {
        dialog.loginType = "GOOGLE";
        LoginGoogleModel.getInstance().signIn(dialog.getActivity());
    }
}
