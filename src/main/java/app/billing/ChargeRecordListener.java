/*
 * Purchase-history callback for a0. When billingResult.a is 0 and a list arrives, the list is
 * stored as Gson JSON under a fixed key, replacing any earlier copy. Other results leave the cache
 * untouched.
 */
package app.billing;

import d.a0.AppUtils;

import f.c.a.a.a0;
import f.c.a.a.x;

import java.util.List;

public final class ChargeRecordListener implements a0 {
    public static final ChargeRecordListener INSTANCE = new ChargeRecordListener();

    @Override
    public void a(x billingResult, List purchaseHistoryRecordList) {
        if (billingResult.a == 0
                && purchaseHistoryRecordList != null) {
            // Put the purchase history in a cache
            AppUtils.putString("KEY_CHARGE_RECOARD", AppUtils.getGson().toJson(purchaseHistoryRecordList));
        }
    }
}
