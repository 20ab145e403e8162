/*
 * Forwards a click to onDebouncedClick only when more than 1000 ms have passed since the last
 * forwarded click. Every click, forwarded or not, still goes to the auto-track helper.
 */
package app.util;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final int VALID_RESPONSE_DELTA = 1000;
    public long lastClickTime = 0;

    public abstract void onDebouncedClick(View v);

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        final long clickTime = System.currentTimeMillis();
        // Only accepted clicks move lastClickTime, so clicks at 0, 600 and 1001 ms forward the
        // first and third.
        if (clickTime - lastClickTime > VALID_RESPONSE_DELTA) {
            lastClickTime = clickTime;
            onDebouncedClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
