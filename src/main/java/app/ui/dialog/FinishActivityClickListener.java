/*
 * Carries out the logout confirmed in a LogoutConfirmDialog. When the dialog has a listener, it
 * logs the user out through UserManager, finishes the activity held by the SettingActivityListener
 * and dismisses the dialog. With no listener the click is only reported to the analytics helper.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.main.click.SettingActivityListener;
import app.user.session.UserManager;

import java.util.Objects;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final LogoutConfirmDialog dialog;

    @Override
    public final void onClick(View v) {

        LogoutConfirmDialog.ClickListener action = dialog.listener;
        if (null != action) {
            Activity activity = ((SettingActivityListener) action).activity;

            Objects.requireNonNull(activity);


            UserManager.logout();
            activity.finish();

            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public FinishActivityClickListener(LogoutConfirmDialog dialog) {
        this.dialog = dialog;
    }
}
