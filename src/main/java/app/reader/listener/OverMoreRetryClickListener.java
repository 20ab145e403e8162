/*
 * Debounced retry button: it shows the loading dialog and then asks the activity to reload its
 * you-might-like list, so the dialog is already up while the load runs.
 */
package app.reader.listener;

import android.view.View;

import com.evvodex.vixs.bookreader.activity.OverMoreActivity;

import app.util.DebouncedClickListener;

public class OverMoreRetryClickListener extends DebouncedClickListener {
    private final OverMoreActivity activity;

    public OverMoreRetryClickListener(OverMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        activity.showLoadingDialog();
        activity.loadYouLike();
    }
}
