/*
 * Closes the grade-adding activity when its close view is clicked, then reports that click to the
 * Sensors Data auto-track helper.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AddGradeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 返回关闭当前页面
 */
public final class AddGradeCloseClick implements View.OnClickListener {
    public final AddGradeActivity activity;

    public AddGradeCloseClick(AddGradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // finish() only asks the activity to close, so the tracking call below still runs with the
        // clicked view.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
