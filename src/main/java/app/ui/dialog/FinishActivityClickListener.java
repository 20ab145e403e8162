package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.main.click.SettingActivityListener;
import app.user.session.UserManager;

import java.util.Objects;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final ConfirmDialog3 dialog;

    @Override
    public final void onClick(View v) {

        ConfirmDialog3 popup = this.dialog;
        ConfirmDialog3.ClickListener action = popup.listener;
        if (null != action) {
            Activity activity = ((SettingActivityListener) action).activity;

            Objects.requireNonNull(activity);


            UserManager.logout();
            activity.finish();

            popup.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public FinishActivityClickListener(ConfirmDialog3 dialog) {
        this.dialog = dialog;
    }
}
