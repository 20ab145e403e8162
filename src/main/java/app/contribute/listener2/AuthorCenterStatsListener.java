/*
 * Opens the data statistics screen from the author center and passes along the author info JSON
 * the center already holds.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;
import com.evvodex.vixs.contribute.activity.DataStatisticsActivity;

import app.util.DebouncedClickListener;

public class AuthorCenterStatsListener extends DebouncedClickListener {
    public final AuthorCenterActivity activity;

    public AuthorCenterStatsListener(AuthorCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        // authorInfoJson is read when the click happens, so whatever the activity holds at that
        // moment is sent, not the value it held at construction.
        DataStatisticsActivity.start(activity.mContext, activity.authorInfoJson);
    }
}
