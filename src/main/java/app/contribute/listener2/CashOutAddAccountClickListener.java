/*
 * Opens CollectionAccountAddActivity from the cash-out list, forwarding activity.accountName as
 * the accountData extra, then reports the click to Sensors Data analytics.
 */
package app.contribute.listener2;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.contribute.activity.CashOutListActivity;
import com.evvodex.vixs.contribute.activity.CollectionAccountAddActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CashOutAddAccountClickListener implements View.OnClickListener {

    public final CashOutListActivity activity;

    @Override
    public final void onClick(View v) {
        // CashOutListPayCallback fills accountName with the JSON of the whole pay-method response;
        // until that request succeeds, the field keeps its earlier value.
        String accountData = activity.accountName;
        Intent intent = new Intent();
        intent.setClass(activity, CollectionAccountAddActivity.class);
        intent.putExtra("accountData", accountData);
        activity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public CashOutAddAccountClickListener(CashOutListActivity activity) {
        this.activity = activity;
    }
}
