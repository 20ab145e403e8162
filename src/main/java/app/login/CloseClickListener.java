/*
 * Closes the login screen when its close control is clicked, then reports the click to the Sensors
 * analytics helper.
 */
package app.login;

import android.view.View;

import com.evvodex.vixs.login.LoginActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CloseClickListener implements View.OnClickListener {
    /**
     * The login screen to finish; it is held for the listener's lifetime.
     */
    public final LoginActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CloseClickListener(LoginActivity activity) {
        this.activity = activity;
    }
}
