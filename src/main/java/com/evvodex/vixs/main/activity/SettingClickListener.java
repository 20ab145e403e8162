/*
 * Click handler for the settings screen whose action code either closes the screen or passes the
 * click on to the account handling.
 */
package com.evvodex.vixs.main.activity;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int action;

    public SettingClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }

    @Override
    public final void onClick(View v) {
        // Code 0 finishes; any other value, e.g. 1, calls handleAccountClick with the activity.
        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                SettingActivity.handleAccountClick(activity);
                break;
        }
    }
}
