/*
 * Starts TaskActivity from the RackFragment on click and reports the click to the tracking helper.
 */
package app.main.home;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.task.TaskActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class RackTaskClickListener implements View.OnClickListener {
    public final RackFragment fragment;

    @Override
    public final void onClick(View view) {
        // fragment.activity supplies the Intent context, while the fragment itself starts the
        // activity.
        fragment.startActivity(new Intent(fragment.activity, TaskActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public RackTaskClickListener(RackFragment rackFragment) {
        this.fragment = rackFragment;
    }
}
