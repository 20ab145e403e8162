/*
 * Sends one AppsFlyer in-app event built from a Google payment's details. The two public methods
 * differ only in the event name, af_purchase or af_subscribe. Both go through logEvent, which
 * fills seven attributes and sends them with the Facebook SDK's application context.
 */
package app.track;

import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;

import java.util.HashMap;

import app.jalrafen.PaymentManager;

/**
 * AppsFlyer purchase and subscription events of a Google payment. Nothing is sent while
 * PaymentManager.afEnabled is false.
 */
public class AppsFlyerHelper {

    public static void logPurchaseEvent(String revenue, String orderNo, String googleId, String currency, String bookId, long purchaseTime) {
        logEvent("af_purchase", revenue, orderNo, googleId, currency, bookId, purchaseTime);
    }

    public static void logFAFSubscribeEvent(String revenue, String orderNo, String googleId, String currency, String bookId, long purchaseTime) {
        logEvent("af_subscribe", revenue, orderNo, googleId, currency, bookId, purchaseTime);
    }

    static void logEvent(String eventName, String revenue, String orderNo, String googleId, String currency, String bookId, long purchaseTime) {
        // The flag is read on every call, so turning it off stops later events only.
        if (!PaymentManager.afEnabled) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("af_revenue", revenue);
        map.put("af_content_type", "product");
        // A book id of "0" goes out as an empty content id, while "1024" goes out unchanged as
        // "1024".
        map.put("af_content_id", "0".equals(bookId) ? "" : bookId);
        map.put("af_charge_order_id", orderNo);
        map.put("af_currency", currency);
        map.put("af_order_id", googleId);
        map.put("af_order_time", purchaseTime);
        AppsFlyerLib.getInstance().logEvent(FacebookSdk.getApplicationContext(), eventName, map);
    }
}
