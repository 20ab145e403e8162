/*
 * Shared click handler for the reading-history screen; its action code picks between closing the
 * screen and asking to clear the history.
 */
package com.evvodex.vixs.main.activity;

import android.view.View;

public final class ReadHistoryClickListener implements View.OnClickListener {
    public final ReadHistoryActivity activity;
    public final int action;

    public ReadHistoryClickListener(ReadHistoryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 closes; every other code, such as 1, opens the clear-history dialog.
        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                activity.showClearHistoryDialog();
                break;
        }
    }
}
