/*
 * Holds the cash setting screen as the pay method adapter's listener; this class body declares no
 * callback methods.
 */
package app.contribute.listener2;

import com.evvodex.vixs.contribute.activity.CashSettingActivity;
import com.evvodex.vixs.contribute.adapter.PayMethodAdapter;

public final class CashSettingPayMethodListener implements PayMethodAdapter.PayMethodListener {
    
    public final CashSettingActivity activity;

    public CashSettingPayMethodListener(CashSettingActivity cashSettingActivity) {
        this.activity = cashSettingActivity;
    }
}
