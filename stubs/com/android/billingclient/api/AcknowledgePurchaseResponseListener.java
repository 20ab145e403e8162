package com.android.billingclient.api;

/* Stand-in for Play Billing (not served here): see BillingClient. */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
