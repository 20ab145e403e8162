/*
 * Subscription counterpart of the purchase-history cache. When billingResult.a is 0 and a list
 * arrives, the list is stored as Gson JSON under its own key, overwriting the previous copy. Other
 * results keep the old value.
 */
package app.billing;

import d.a0.AppUtils;

import f.c.a.a.a0;
import f.c.a.a.x;

import java.util.List;

public final class SubsChargeRecordListener implements a0 {
    public static final SubsChargeRecordListener INSTANCE = new SubsChargeRecordListener();

    @Override
    public void a(x billingResult, List purchaseHistoryRecordList) {
        if (billingResult.a == 0
                && purchaseHistoryRecordList != null) {
            // Put the purchase history in a cache
            AppUtils.putString("KEY_CHARGE_RECOARD_SUBS", AppUtils.getGson().toJson(purchaseHistoryRecordList));
        }
    }
}
