/*
 * Creates the billing client for the shared BillingManager and starts its connection, but only
 * when Google Play services report 0.
 */
package app.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClientImpl;
import com.google.android.gms.common.GoogleApiAvailability;

import app.base.BaseApplication;

public class BillingStarter {
    /**
     * 实例化回调函数
     */
    public static void start(Context context, BillingManager.PurchaseListener listener) {
        // 谷歌成功安装返回0
        if (isGooglePlayAvailable()) {
            BillingManager billingManager = BillingManager.getInstance();
            billingManager.listener = listener;
            // The listener is already stored on the singleton when a null context throws here.
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            billingManager.billingClient = new BillingClientImpl(context, 0, 0, true, billingManager);
            billingManager.startConnection();
        }
    }

    public static boolean isGooglePlayAvailable() {
        // Checks against BaseApplication.instance, not the context passed to start.
        return 0 == GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(BaseApplication.instance);
    }
}
