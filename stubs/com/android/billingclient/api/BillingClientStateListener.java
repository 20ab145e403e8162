package com.android.billingclient.api;

/* Stand-in for Play Billing (not served here): see BillingClient. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
