/*
 * Click handler that leaves a debug selection screen for the main screen. It opens MainActivity
 * with an Intent and passes the activity's pending advert under the "FCM_ENTITY" extra when it has
 * one. It then starts that screen and reports the click to the Sensors Data auto-tracker.
 */
package app.guide.listener;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.guide.DebugSelectActivity;
import com.evvodex.vixs.main.MainActivity;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class DebugToMainClickListener implements View.OnClickListener {

    public final DebugSelectActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DebugSelectActivity debugSelectActivity = this.activity;
        // Throws NullPointerException right away if the listener was built with a null activity,
        // before any Intent is created.
        Objects.requireNonNull(debugSelectActivity);
        Intent intent = new Intent(debugSelectActivity, MainActivity.class);
        AdvertEntity advertEntity = debugSelectActivity.fcmEntity;
        if (advertEntity != null) {
            intent.putExtra("FCM_ENTITY", advertEntity);
        }
        debugSelectActivity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public DebugToMainClickListener(DebugSelectActivity debugSelectActivity) {
        this.activity = debugSelectActivity;
    }
}
