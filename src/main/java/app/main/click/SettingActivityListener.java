package app.main.click;

import app.ui.dialog.LogoutConfirmDialog;
import com.evvodex.vixs.main.activity.SettingActivity;

/**
 * Binds a LogoutConfirmDialog click listener to the settings screen that created it.
 */
public final class SettingActivityListener implements LogoutConfirmDialog.ClickListener {

    public final SettingActivity activity;

    public SettingActivityListener(SettingActivity activity) {
        this.activity = activity;
    }
}
