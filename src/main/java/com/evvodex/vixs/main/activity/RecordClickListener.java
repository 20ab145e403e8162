/*
 * Shared click handler for the record screen; the action code chosen when it is attached decides
 * which record list opens, or whether the screen closes.
 */
package com.evvodex.vixs.main.activity;

import android.view.View;

public final class RecordClickListener implements View.OnClickListener {
    public final RecordActivity activity;
    public final int action;

    public RecordClickListener(RecordActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0, 1 and 2 open the recharge, used and task records through RecordActivity's
        // static helpers; any other code, e.g. 3, closes the screen.
        switch (action) {
            case 0:
                RecordActivity.openRechargeRecord(activity);
                break;
            case 1:
                RecordActivity.openUsedRecord(activity);
                break;
            case 2:
                RecordActivity.openTaskRecord(activity);
                break;
            default:
                activity.finish();
                break;
        }
    }
}
