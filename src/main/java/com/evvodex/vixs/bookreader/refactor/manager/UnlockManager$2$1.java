/*
 * Login reward listener whose onDismiss does nothing when the dialog closes.
 */
package com.evvodex.vixs.bookreader.refactor.manager;

import com.evvodex.vixs.login.LoginRewardDialog;

class UnlockManager$2$1 implements LoginRewardDialog.LoginRewardListener {
    @Override
    public void onDismiss() {
    }
}
