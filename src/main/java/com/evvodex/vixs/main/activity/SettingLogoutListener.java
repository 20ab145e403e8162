/*
 * Serves the settings screen in two roles. As the list's item-click handler it forwards to the
 * activity's static item handler, and as the logout dialog's confirm handler it signs the user
 * out.
 */
package com.evvodex.vixs.main.activity;

import android.view.View;

import com.evvodex.vixs.dialog.LoginOutDialog;
import com.evvodex.vixs.utils.UserUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SettingLogoutListener implements BaseQuickAdapter.OnItemClickListener, LoginOutDialog.OnClickListener {
    public final SettingActivity activity;

    public SettingLogoutListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SettingActivity.onSettingItemClick(activity, adapter, position);
    }

    @Override
    public void onClick() {
        // The logout call runs before the stored user info is cleared, and the screen closes only
        // after both.
        UserUtils.logout("logout");
        UserUtils.clearUserInfo();
        activity.finish();
    }
}
