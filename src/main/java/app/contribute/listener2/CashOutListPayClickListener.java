/*
 * Handles the pay button on the cash-out list by branching on pendingRefresh, which
 * CashOutListPayCallback sets according to whether any cash account came back.
 */
package app.contribute.listener2;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.contribute.activity.CashOutListActivity;
import com.evvodex.vixs.contribute.activity.CollectionAccountActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import com.evvodex.vixs.R;

public final class CashOutListPayClickListener implements View.OnClickListener {

    public final CashOutListActivity activity;

    @Override
    public final void onClick(View v) {
        // When true, it opens CollectionAccountActivity with authorRemainder as canDrawPayPrice;
        // when false, it shows the account dialog instead.
        if (activity.pendingRefresh) {
            Intent intent = new Intent();
            intent.putExtra("canDrawPayPrice", activity.authorRemainder);
            intent.setClass(activity, CollectionAccountActivity.class);
            activity.startActivity(intent);
        } else {//显示账号管理弹框
            // The dialog registers three item ids, but CashOutListDialogListener acts only on
            // view_0113 and i2.
            activity.showCustomDialog(activity.itemLayoutId, new int[]{com.evvodex.vixs.R.id.view_0113, com.evvodex.vixs.R.id.i2, R.id.content}, new CashOutListDialogListener(activity));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public CashOutListPayClickListener(CashOutListActivity activity) {
        this.activity = activity;
    }
}
