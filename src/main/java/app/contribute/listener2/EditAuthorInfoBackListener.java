/*
 * Back button for EditAuthorInfoActivity: it finishes the activity without setting a result here,
 * then reports the click through the Sensors Data auto-track helper.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.EditAuthorInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class EditAuthorInfoBackListener implements View.OnClickListener {

    public final EditAuthorInfoActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public EditAuthorInfoBackListener(EditAuthorInfoActivity activity) {
        this.activity = activity;
    }
}
