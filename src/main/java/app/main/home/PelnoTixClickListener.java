/*
 * Click handler that opens PelnoTixActivity from its GenresRankingFragment's activity, then passes
 * the clicked view to the analytics auto-track helper.
 */
package app.main.home;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class PelnoTixClickListener implements View.OnClickListener {

    public final GenresRankingFragment owner;

    @Override
    public final void onClick(View view) {
        final GenresRankingFragment v = owner;
        v.startActivity(new Intent(v.activity, com.evvodex.vixs.talvetix.activity.PelnoTixActivity.class));
        // The click is tracked after startActivity has been called.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public PelnoTixClickListener(GenresRankingFragment owner) {
        this.owner = owner;
    }
}
