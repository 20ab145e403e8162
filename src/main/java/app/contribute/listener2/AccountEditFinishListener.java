/*
 * Click listener that closes the account edit screen it was built with, then passes the clicked
 * view to the analytics helper for click tracking.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.AccountEditActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AccountEditFinishListener implements View.OnClickListener {
    
    public final AccountEditActivity activity;

    public AccountEditFinishListener(AccountEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
