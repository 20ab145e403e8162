/*
 * Retries loading the recommendation list by showing the loading dialog first and then calling
 * loadYouLike on the activity.
 */
package app.reader.listener;

import android.view.View;

import com.evvodex.vixs.bookreader.activity.PushMoreActivity;

import app.util.DebouncedClickListener;

public class PushMoreRetryClickListener extends DebouncedClickListener {
    public final PushMoreActivity activity;

    public PushMoreRetryClickListener(PushMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        activity.showLoadingDialog();
        activity.loadYouLike();
    }
}
