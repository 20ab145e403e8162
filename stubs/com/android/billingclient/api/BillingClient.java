package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play Billing's BillingClient (the library is not served here). The client talks to
 * no store: it connects at once, knows the products by the ids asked for (no store price), lists
 * no owned purchases, and a purchase flow ends as not paid (USER_CANCELED, no purchase). Only a
 * test's own call changes that: {@link #setTestPurchase} makes the next flow for that product type
 * end paid, {@link #setTestOwnedPurchase} puts a purchase among the owned ones.
 */
public abstract class BillingClient {

    /** Purchases that tests set, by product type: the next flow of that type ends with it. */
    static final Map<String, Purchase> TEST_PURCHASES = new HashMap<>();

    /**
     * For tests only: the next purchase flow for a product of this type ends as paid with this
     * purchase (the store adds the flow's product id and obfuscated ids to it); null clears it.
     */
    public static void setTestPurchase(String productType, Purchase purchase) {
        synchronized (TEST_PURCHASES) {
            if (purchase == null) {
                TEST_PURCHASES.remove(productType);
            } else {
                TEST_PURCHASES.put(productType, purchase);
            }
        }
    }

    /** Purchases the store holds for this app, by product type (only ever a test's purchases). */
    static final Map<String, java.util.List<Purchase>> OWNED = new HashMap<>();

    /**
     * For tests only: the store already holds this purchase (paid earlier, not yet consumed), so
     * purchase queries list it; null clears the purchases of that type.
     */
    public static void setTestOwnedPurchase(String productType, Purchase purchase) {
        synchronized (OWNED) {
            if (purchase == null) {
                OWNED.remove(productType);
            } else {
                OWNED.computeIfAbsent(productType, t -> new java.util.ArrayList<>()).add(purchase);
            }
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public Builder enableAutoServiceReconnection() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null || !pendingPurchasesParams.oneTimeProducts) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClientImpl(context, listener);
        }
    }
}
