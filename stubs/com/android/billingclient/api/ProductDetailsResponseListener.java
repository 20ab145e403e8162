package com.android.billingclient.api;

/* Stand-in for Play Billing (not served here): see BillingClient. */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
