/*
 * Back click on the cash setting screen that leaves only when the account is valid; otherwise it
 * keeps the screen open and shows an input-complete toast.
 */
package app.contribute.listener2;

import android.view.View;

import app.tools.build.outline.StringUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.CashSettingActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CashSettingBackClickListener implements View.OnClickListener {
    
    public final CashSettingActivity activity;

    public CashSettingBackClickListener(CashSettingActivity cashSettingActivity) {
        this.activity = cashSettingActivity;
    }

    @Override
    public final void onClick(View v) {
        CashSettingActivity cashSettingActivity = this.activity;
        if (cashSettingActivity.accountValid) {
            cashSettingActivity.finish();
        } else {
            StringUtils.showToast(cashSettingActivity.mContext, R.string.input_complete, 0);
        }
        // Tracking runs on both branches, so a back press that was refused is still reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
