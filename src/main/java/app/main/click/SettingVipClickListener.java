/*
 * Click handler on the settings screen. A logged-in user who is not VIP gets the logout
 * confirmation dialog, and every other user, including a logged-in VIP, is sent to the login
 * screen. The click is recorded for analytics on both paths.
 */
package app.main.click;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.main.activity.SettingActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ui.dialog.LogoutConfirmDialog;
import app.user.session.UserManager;

public final class SettingVipClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingVipClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        if (UserManager.isLoggedIn() && !activity.isVip) {
            LogoutConfirmDialog dialog = new LogoutConfirmDialog();
            Bundle bundle = new Bundle();
            dialog.setArguments(bundle);
            // The dialog is added with commitAllowingStateLoss, so showing it does not throw if
            // the activity's state has already been saved.
            androidx.fragment.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.add(dialog, "out");
            transaction.commitAllowingStateLoss();
            // The commit runs asynchronously, so the listener is assigned before the dialog is
            // attached.
            dialog.listener = new SettingActivityListener(activity);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            // A logged-in VIP user also reaches this branch and opens the login screen.
            activity.startActivity(new Intent(activity.mContext, LoginActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
