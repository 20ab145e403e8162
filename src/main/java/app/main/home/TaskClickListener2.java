package app.main.home;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.task.TaskActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Opens the task screen from the shelf, then reports the click to the auto-tracking helper.
 */
public final class TaskClickListener2 implements View.OnClickListener {
    public final RackFragment fragment;

    @Override
    public final void onClick(View view) {
        RackFragment rackFragment = this.fragment;
        rackFragment.startActivity(new Intent(rackFragment.activity, TaskActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public TaskClickListener2(RackFragment rackFragment) {
        this.fragment = rackFragment;
    }
}
