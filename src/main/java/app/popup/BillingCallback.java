/*
 * Receives billing events from BillingManager and turns them into UI and tracking work for the
 * recharge popup it was built with. Each callback reads or changes shared state on the
 * PaymentManager singleton (orderNo, recharge, errorOrder, errorOrderMap) as it stands when the
 * event arrives. A completed purchase shows the loading indicator and sends the order to the
 * server. The error paths hide loading, may reopen the pay dialog with a numeric mode, and log
 * cancel or failure events.
 */
package app.popup;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.evvodex.vixs.main.entity.OrderErrorEntity;

import app.jalrafen.PaymentManager;
import app.billing.BillingManager;
import app.track.event.EventLogger;

import java.util.List;
import java.util.Set;

public class BillingCallback implements BillingManager.PurchaseListener {
    /**
     * Supplies the loading indicator and the activity whose fragment manager hosts the pay
     * dialogs.
     */
    public final RechargePopup presenter;

    public BillingCallback(RechargePopup presenter) {
        this.presenter = presenter;
    }

    /**
     * Purchases the billing library still holds unconsumed go to PaymentManager to be restored,
     * with no UI change here.
     */
    @Override
    public void onUnconsumedFound(Set<Purchase> purchases) {
        PaymentManager.getInstance().restorePayWithGoogle(purchases);
    }

    /**
     * Loading is shown before the order goes to the server. In this class, only the error,
     * setup-error and failure callbacks hide it.
     */
    @Override
    public void onPurchaseCompleted(Purchase purchase) {
        presenter.showLoading();

        PaymentManager.getInstance().updateOrderToServer(purchase);
    }

    @Override
    public void onConsumeSuccess(Purchase purchase, int mCurrentRequestType) {
        PaymentManager.getInstance().onPayResult(purchase, mCurrentRequestType);
        if (mCurrentRequestType == 2 && PaymentManager.getInstance().errorOrder != null) {
            presenter.showLoading();
        }
    }

    @Override
    public void onConsumeError(int mCurrentRequestType) {
        // Loading is hidden on every path. A non-empty orderNo reopens the pay dialog in mode 5
        // when recharge has is_vip "1", and in mode 0 otherwise, which includes a null recharge.
        presenter.hideLoading();
        if (!TextUtils.isEmpty(PaymentManager.getInstance().orderNo)) {
            if (PaymentManager.getInstance().recharge != null && "1".equals(PaymentManager.getInstance().recharge.getIs_vip())) {
                PaymentManager.getInstance().showPayDialog(presenter.activity.getSupportFragmentManager(), 5, null, null);
            } else {
                PaymentManager.getInstance().showPayDialog(presenter.activity.getSupportFragmentManager(), 0, null, null);
            }
            // Cancel events are logged only when recharge is set. A VIP recharge also logs an
            // AppsFlyer purchase with its local amount.
            if (null != PaymentManager.getInstance().recharge) {
                if ("1".equals(PaymentManager.getInstance().recharge.getIs_vip())) {
                    EventLogger.logAppsFlyerPurchase(PaymentManager.getInstance().recharge.getMoney_local());
                }
                EventLogger.logCancelPurchase(PaymentManager.getInstance().recharge.getMoney_local(), PaymentManager.getInstance().orderNo);
            }
            PaymentManager.getInstance().logBillingFailEvent(mCurrentRequestType);
        } else {
            // With no orderNo, the latest entry in errorOrderMap supplies the amount and order
            // number for the cancel events. Nothing is logged when that lookup returns null.
            OrderErrorEntity errorOrder = PaymentManager.getInstance().getLastErrorOrder(PaymentManager.getInstance().errorOrderMap);

            if (null != errorOrder) {
                if (!TextUtils.isEmpty(errorOrder.getIs_vip()) && "1".equals(errorOrder.getIs_vip())) {
                    EventLogger.logAppsFlyerPurchase(errorOrder.getMoney_local());
                }
                EventLogger.logCancelPurchase(errorOrder.getMoney_local(), errorOrder.getOrder_no());
            }

        }
    }

    @Override
    public void onPurchasesReceived(List<Purchase> purchases) {
        PaymentManager.getInstance().logAFPurchases(purchases);
    }

    @Override
    public void onPurchaseError(int mCurrentRequestType) {
        // Request type 1 logs failure type "2" and shows no dialog. Any other type reopens the pay
        // dialog, in mode 0 when is_vip is "0" and in mode 5 otherwise, then logs type "3". For
        // example, type 2 with is_vip "1" gives mode 5 and type "3".
        presenter.hideLoading();
        if (!TextUtils.isEmpty(PaymentManager.getInstance().orderNo)) {
            String type;
            if (mCurrentRequestType == 1) {
                type = "2";
            } else {
                if ("0".equals(PaymentManager.getInstance().recharge.getIs_vip())) {
                    PaymentManager.getInstance().showPayDialog(presenter.activity.getSupportFragmentManager(), 0, null, null);
                } else {
                    PaymentManager.getInstance().showPayDialog(presenter.activity.getSupportFragmentManager(), 5, null, null);
                }
                type = "3";
            }
            PaymentManager.getInstance().logPurchaseFailEvent(type, mCurrentRequestType);
        }

        // Runs whether or not orderNo was set.
        EventLogger.logCancelSelfPurchase(presenter.activity.getBaseContext());
    }

    @Override
    public void onSetupError() {
        // A setup failure only hides loading and saves the pay log. No dialog is shown.
        presenter.hideLoading();
        PaymentManager.getInstance().savePayLog();
    }

    @Override
    public void onFailed() {
        // Opens the pay dialog in mode 3, then updates the order state.
        presenter.hideLoading();
        PaymentManager.getInstance().showPayDialog(presenter.activity.getSupportFragmentManager(), 3, null, null);
        PaymentManager.getInstance().updateOrderState();
    }

}
