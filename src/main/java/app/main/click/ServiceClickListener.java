/*
 * Click handler on the retrieve screen that opens the Facebook link through LinkConfig using the
 * activity's context, and then records the click for analytics.
 */
package app.main.click;

import android.view.View;

import com.evvodex.vixs.main.activity.UserRetrieveActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.user.session.LinkConfig;

public final class ServiceClickListener implements View.OnClickListener {

    public final UserRetrieveActivity activity;

    public ServiceClickListener(UserRetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LinkConfig.openFacebook(activity.mContext);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
