/*
 * Receives the Play Billing answer for one-time (INAPP) product details and records the outcome on
 * the shared PriceQuerier. Products that come back are appended to its productDetails list and
 * inAppStatus becomes 1; otherwise inAppStatus becomes 0. A PriceQueryResultCheck is then posted
 * to the querier's main-thread handler, so the completion check runs on the main thread.
 */
package com.evvodex.vixs.googleservice;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

class InAppDetailsListener implements ProductDetailsResponseListener {
    public final PriceQuerier querier;

    public InAppDetailsListener(PriceQuerier priceQuerier) {
        this.querier = priceQuerier;
    }

    @Override
    public final void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult queryProductDetailsResult) {
        // Response code 0 is BillingResponseCode.OK. An OK response with an empty product list
        // still counts as a failure and sets status 0.
        if (billingResult != null && billingResult.getResponseCode() == 0 && !queryProductDetailsResult.getProductDetailsList().isEmpty()) {
            this.querier.productDetails.addAll(queryProductDetailsResult.getProductDetailsList());
            this.querier.inAppStatus = 1;
        } else {
            this.querier.inAppStatus = 0;
        }
        this.querier.handler.post(new PriceQueryResultCheck(this.querier));
    }
}
