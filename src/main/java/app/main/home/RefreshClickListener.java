/*
 * Handles a click on the rack fragment by leaving edit mode and then reporting the click to the
 * tracking helper.
 */
package app.main.home;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class RefreshClickListener implements View.OnClickListener {
    public final RackFragment fragment;

    public RefreshClickListener(RackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.exitEditMode();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
