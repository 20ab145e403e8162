package app.main.click;

import app.ui.dialog.ConfirmDialog3;
import com.evvodex.vixs.main.activity.SettingActivity;

/**
 * Binds a ConfirmDialog3 click listener to the settings screen that created it.
 */
public final class SettingActivityListener implements ConfirmDialog3.ClickListener {

    public final SettingActivity activity;

    public SettingActivityListener(SettingActivity activity) {
        this.activity = activity;
    }
}
