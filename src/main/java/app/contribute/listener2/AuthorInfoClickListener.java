/*
 * A click listener that only reports the click to the Sensors Data analytics SDK. It holds no
 * state, so one shared instance can be reused.
 */
package app.contribute.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AuthorInfoClickListener implements View.OnClickListener {

    public static final AuthorInfoClickListener instance = new AuthorInfoClickListener();

    @Override
    public final void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
