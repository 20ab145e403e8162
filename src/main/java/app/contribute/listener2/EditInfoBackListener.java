/*
 * Closes EditInfoActivity when its back view is clicked, after which the click is reported to the
 * Sensors Data analytics SDK.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.EditInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class EditInfoBackListener implements View.OnClickListener {

    public final EditInfoActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public EditInfoBackListener(EditInfoActivity activity) {
        this.activity = activity;
    }
}
