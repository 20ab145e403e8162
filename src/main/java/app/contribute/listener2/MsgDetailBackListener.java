/*
 * Back listener for MsgDetailActivity: the click finishes the activity and is then recorded by the
 * Sensors Data SDK's trackViewOnClick.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.MsgDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class MsgDetailBackListener implements View.OnClickListener {

    public final MsgDetailActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public MsgDetailBackListener(MsgDetailActivity activity) {
        this.activity = activity;
    }
}
