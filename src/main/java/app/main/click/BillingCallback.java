/*
 * Routes the billing library's purchase and consume results for the VIP screen into the shared
 * PaymentManager singleton, which holds the current order number, the selected recharge and the
 * map of failed orders. Each failure path first dismisses the activity's loading dialog and then
 * shows a result dialog, logs an event, or does both. onPurchaseCompleted instead shows the
 * loading dialog while the purchase is sent to the server. The numbers passed to showPayDialog are
 * the dialog types used for each outcome.
 */
package app.main.click;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.evvodex.vixs.main.activity.VIPActivity;
import com.evvodex.vixs.main.entity.OrderErrorEntity;

import app.billing.BillingManager;
import app.jalrafen.PaymentManager;
import app.track.event.EventLogger;

import java.util.List;
import java.util.Set;

public class BillingCallback implements BillingManager.PurchaseListener {

    public final VIPActivity activity;

    public BillingCallback(VIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsumeError(int responseCode) {
        activity.dismissLoadingDialog();
        // When an order number is set, the cancel event uses it with the selected recharge's local
        // price; otherwise the event comes from the entry picked out of errorOrderMap.
        if (!TextUtils.isEmpty(PaymentManager.getInstance().orderNo)) {
            // Without a selected recharge, no dialog or cancel event appears, but the fail event
            // below is still logged.
            if (PaymentManager.getInstance().recharge != null) {
                PaymentManager.getInstance().showPayDialog(activity.getSupportFragmentManager(), 5, null, null);
                EventLogger.logCancelPurchase(PaymentManager.getInstance().recharge.getMoney_local(), PaymentManager.getInstance().orderNo);
            }

            PaymentManager.getInstance().logBillingFailEvent(responseCode);
            // Returning here keeps the error-order cancel event below from also firing.
            return;
        }

        OrderErrorEntity selectOrder = PaymentManager.getInstance().getLastErrorOrder(PaymentManager.getInstance().errorOrderMap);
        // A null result from getLastErrorOrder logs nothing.
        if (selectOrder != null) {
            EventLogger.logCancelPurchase(selectOrder.getMoney_local(), selectOrder.getOrder_no());
        }
    }

    @Override
    public void onConsumeSuccess(Purchase purchase, int type) {
        PaymentManager.getInstance().onPayResult(purchase, type);
        // With type 2 and a pending errorOrder, the loading dialog is shown again after
        // onPayResult has handled the purchase.
        if (2 == type && PaymentManager.getInstance().errorOrder != null) {
            activity.showLoadingDialog();
        }
    }

    @Override
    public void onSetupError() {
        activity.dismissLoadingDialog();
        // A setup failure only saves the payment log; no result dialog is shown.
        PaymentManager.getInstance().savePayLog();
    }

    @Override
    public void onPurchaseCompleted(Purchase purchase) {
        activity.showLoadingDialog();
        PaymentManager.getInstance().updateOrderToServer(purchase);
    }

    @Override
    public void onFailed() {
        activity.dismissLoadingDialog();
        PaymentManager.getInstance().showPayDialog(activity.getSupportFragmentManager(), 3, null, null);
        // Dialog type 3 is shown before the order state is updated.
        PaymentManager.getInstance().updateOrderState();
    }

    @Override
    public void onUnconsumedFound(Set<Purchase> unconsumedPurchases) {
        OrderErrorEntity selectOrder = PaymentManager.getInstance().getLastErrorOrder(PaymentManager.getInstance().errorOrderMap);
        // Unconsumed purchases are restored only when the last error order is a VIP one (is_vip
        // "1"); otherwise they are left as they are.
        if (selectOrder != null && "1".equals(selectOrder.getIs_vip())) {
            PaymentManager.getInstance().restorePayWithGoogle(unconsumedPurchases);
        }
    }

    @Override
    public void onPurchaseError(int responseCode) {
        activity.dismissLoadingDialog();
        if (!TextUtils.isEmpty(PaymentManager.getInstance().orderNo)) {
            String type;
            // Response code 1 shows dialog 2 and logs type "2"; any other code shows dialog 5 and
            // logs "3". For example, code 7 gives dialog 5 and type "3".
            if (responseCode == 1) {
                PaymentManager.getInstance().showPayDialog(activity.getSupportFragmentManager(), 2, null, null);
                type = "2";
            } else {
                PaymentManager.getInstance().showPayDialog(activity.getSupportFragmentManager(), 5, null, null);
                type = "3";
            }
            PaymentManager.getInstance().logPurchaseFailEvent(type, responseCode);
        }

        // The self-cancel event is logged for every purchase error, whether or not an order number
        // is set.
        EventLogger.logCancelSelfPurchase(activity.getBaseContext());
    }

    @Override
    public void onPurchasesReceived(List<Purchase> purchases) {
        PaymentManager.getInstance().logAFPurchases(purchases);
    }
}
