/*
 * Opens TaskActivity when the bound view is clicked, using the MallFragment's activity as the
 * Intent context. It then passes the clicked view to Sensors Data click tracking.
 */
package app.main.home;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.task.TaskActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class FragmentTaskClickListener implements View.OnClickListener {
    public final MallFragment fragment;

    public FragmentTaskClickListener(MallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.activity, TaskActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
