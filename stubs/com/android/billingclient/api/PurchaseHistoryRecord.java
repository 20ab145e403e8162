package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/* Stand-in for Play Billing (not served here): a purchase the store remembers; see BillingClient. */
public final class PurchaseHistoryRecord {
    private final String originalJson;
    private final String signature;

    public PurchaseHistoryRecord(String originalJson, String signature) throws JSONException {
        new JSONObject(originalJson);
        this.originalJson = originalJson;
        this.signature = signature;
    }
}
