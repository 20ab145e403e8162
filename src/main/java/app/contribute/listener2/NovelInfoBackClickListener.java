/*
 * Back click for the novel info screen: it finishes that screen, then passes the clicked view to
 * the analytics helper.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.NovelInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class NovelInfoBackClickListener implements View.OnClickListener {
    
    public final NovelInfoActivity activity;

    public NovelInfoBackClickListener(NovelInfoActivity novelInfoActivity) {
        this.activity = novelInfoActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
