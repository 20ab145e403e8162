/*
 * Deferred retry step reached through a BillingManager.BillingCallbackAdapter. When run, a
 * response code of 1 goes to handlePurchase and any other code goes to processPurchase.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

public final class NestedPurchaseRetryTask implements Runnable {
    public final BillingManager.BillingCallbackAdapter outer;
    public final int responseCode;
    public final Purchase purchase;

    public NestedPurchaseRetryTask(BillingManager.BillingCallbackAdapter outer,
                                   int responseCode,
                                   Purchase purchase) {
        this.outer = outer;
        this.responseCode = responseCode;
        this.purchase = purchase;
    }

    @Override
    public void run() {
        if (responseCode == 1) {
            outer.manager.handlePurchase(purchase, responseCode);
        } else {
            // orderExtra is read from the manager when the task runs, not when it is built, so a
            // value changed in between is the one used.
            outer.manager.processPurchase(purchase, responseCode, outer.manager.orderExtra);
        }
    }
}
