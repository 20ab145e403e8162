/*
 * Debounced click listener on the author center that opens the data statistics screen, passing the
 * center's context and the author info JSON it holds.
 */
package app.contribute.listener2;

import android.view.View;

import app.util.DebouncedClickListener;
import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;
import com.evvodex.vixs.contribute.activity.DataStatisticsActivity;

public class AuthorCenterStatisticsClickListener extends DebouncedClickListener {
    
    public final AuthorCenterActivity activity;

    public AuthorCenterStatisticsClickListener(AuthorCenterActivity authorCenterActivity) {
        this.activity = authorCenterActivity;
    }

    @Override
    public void onDebouncedClick(View v) {
        DataStatisticsActivity.start(this.activity.mContext, this.activity.authorInfoJson);
    }
}
