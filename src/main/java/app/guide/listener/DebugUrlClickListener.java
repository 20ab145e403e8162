/*
 * Applies a debug server URL picked from a list and sends the user on to the main screen. On click
 * it logs out, rebuilds the HTTP observable, points the shared settings at the URL and saves the
 * URL under "KEY_DEBUG_URL". It then logs out again and does a guest login, so the login runs only
 * after the new base URL is set. Last, it opens MainActivity with any pending advert extra and
 * reports the click.
 */
package app.guide.listener;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.guide.DebugSelectActivity;
import com.evvodex.vixs.main.MainActivity;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.http.HttpGlobals;
import app.user.session.UserManager;
import d.a0.AppHelper;

public class DebugUrlClickListener implements View.OnClickListener {
    /**
     * The debug list's adapter; only its activity field is read, as the screen to start from and
     * the source of the advert extra.
     */
    public final DebugSelectActivity.DebugLanguadeAdapter debugSelectListener;
    public final String url;

    public DebugUrlClickListener(DebugSelectActivity.DebugLanguadeAdapter serverAdapter, String str) {
        this.debugSelectListener = serverAdapter;
        this.url = str;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        UserManager.logout();
        HttpGlobals.createObservable();
        HttpGlobals.settings.setBaseUrl(this.url);
        AppHelper.putString("KEY_DEBUG_URL", this.url);
        UserManager.logout();
        UserManager.guestLogin();
        DebugSelectActivity debugSelectActivity = this.debugSelectListener.activity;
        Intent intent = new Intent(debugSelectActivity, MainActivity.class);
        AdvertEntity advertEntity = debugSelectActivity.fcmEntity;
        if (advertEntity != null) {
            intent.putExtra("FCM_ENTITY", advertEntity);
        }
        debugSelectActivity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
