package com.android.billingclient.api;

/* Stand-in for Play Billing (not served here): see BillingClient. */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
