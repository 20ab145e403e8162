/*
 * Routes two callbacks back to the host screen. Dismissing the cancel-recharge dialog closes the
 * recharge activity, and a VIP sign result opens the VIP dialog through the host's fragment
 * manager.
 */
package com.evvodex.vixs.main.activity;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.dialog.CancelRechargeDialog;
import com.evvodex.vixs.utils.UserUtils;

public final class CancelRechargeListener implements CancelRechargeDialog.OnClickListener, UserUtils.VipCallBack {
    public final BaseActivity activity;

    public CancelRechargeListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        // This callback needs a UserRechargeActivity as host, while onVipSignResult needs a
        // VIPActivity; any other host throws ClassCastException.
        UserRechargeActivity activity = (UserRechargeActivity) this.activity;
        activity.finish();
    }

    @Override
    public void onVipSignResult(String vipDays, boolean isVip) {
        UserUtils.showVipDialog(
                ((VIPActivity) activity).getSupportFragmentManager(), vipDays, isVip);
    }
}
