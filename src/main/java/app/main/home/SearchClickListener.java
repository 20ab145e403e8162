/*
 * Click handler that opens SearchList2Activity from the owning GenresRankingFragment's activity,
 * then passes the clicked view to the analytics auto-track helper.
 */
package app.main.home;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class SearchClickListener implements View.OnClickListener {

    public final GenresRankingFragment owner;


    @Override
    public final void onClick(View view) {
        final GenresRankingFragment v = owner;
        v.startActivity(new Intent(v.activity, com.evvodex.vixs.search.SearchList2Activity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public SearchClickListener(GenresRankingFragment owner) {
        this.owner = owner;
    }
}
