/*
 * Opens the search list screen from the rack fragment, with the bookself search-entry value under
 * the key search_entry, and then reports the click to the tracking helper.
 */
package app.main.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.search.SearchList2Activity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class RackSearchClickListener implements View.OnClickListener {
    public final RackFragment fragment;

    public RackSearchClickListener(RackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The Intent and the start call both use the fragment's context rather than the fragment
        // itself.
        Context context = this.fragment.getContext();
        String bookself = SensorEvents.SearchEntry.bookself;
        Intent intent = new Intent(context, SearchList2Activity.class);
        intent.putExtra("search_entry", bookself);
        context.startActivity(intent);
        // Tracking runs after startActivity returns, so an exception thrown while starting the
        // activity skips it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
