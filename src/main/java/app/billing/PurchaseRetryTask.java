/*
 * Delayed retry posted after a failed consume. A response code of 1 sends the purchase back to
 * handlePurchase. Any other code goes to processPurchase with the manager's orderExtra, which is
 * read when the task runs rather than when it was posted.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

public final class PurchaseRetryTask implements Runnable {
    public final BillingManager manager;
    public final int responseCode;
    public final Purchase purchase;

    public PurchaseRetryTask(BillingManager manager, int responseCode, Purchase purchase) {
        this.manager = manager;
        this.responseCode = responseCode;
        this.purchase = purchase;
    }

    @Override
    public void run() {
        if (responseCode == 1) {
            manager.handlePurchase(purchase, responseCode);
        } else {
            manager.processPurchase(purchase, responseCode, manager.orderExtra);
        }
    }
}
