/*
 * Opens PelnoTixActivity from the rack fragment's activity when the view is tapped. The click is
 * then passed to the Sensors auto-track helper.
 */
package app.main.home;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.talvetix.activity.PelnoTixActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class FreeBookClickListener implements View.OnClickListener {
    public final RackFragment fragment;

    public FreeBookClickListener(RackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The intent uses the fragment's activity as context, but the fragment itself starts it.
        fragment.startActivity(new Intent(fragment.activity, PelnoTixActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
