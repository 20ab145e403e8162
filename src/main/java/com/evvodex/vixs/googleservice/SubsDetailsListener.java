/*
 * Subscription counterpart of InAppDetailsListener. It logs each returned ProductDetails as JSON,
 * then records success (subsStatus 1, details appended) or failure (0) on the shared PriceQuerier.
 * It then posts a PriceQueryResultCheck to the querier's main-thread handler.
 */
package com.evvodex.vixs.googleservice;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.evvodex.common.log.Logger;
import com.google.gson.Gson;

class SubsDetailsListener implements ProductDetailsResponseListener {
    public final PriceQuerier querier;

    public SubsDetailsListener(PriceQuerier priceQuerier) {
        this.querier = priceQuerier;
    }

    @Override
    public final void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult queryProductDetailsResult) {
        // Logging runs before the response code is checked, so any details returned by a failed
        // response are logged too.
        for (int i = 0; i < queryProductDetailsResult.getProductDetailsList().size(); i++) {
            Logger.log("queryProductDetailsAsync=====?" + new Gson().toJson(queryProductDetailsResult.getProductDetailsList().get(i)));
        }
        // Uses the same rule as the one-time query: code 0 (OK) with at least one product counts
        // as success. A null result, another code or an empty list marks the subscription query
        // failed, and the result check can still deliver after that.
        if (billingResult != null && billingResult.getResponseCode() == 0 && !queryProductDetailsResult.getProductDetailsList().isEmpty()) {
            this.querier.productDetails.addAll(queryProductDetailsResult.getProductDetailsList());
            this.querier.subsStatus = 1;
        } else {
            this.querier.subsStatus = 0;
        }
        // Posting instead of checking inline moves the check onto the main thread, where the
        // timeout also runs, so both deliverers read and set finished on the same thread.
        this.querier.handler.post(new PriceQueryResultCheck(this.querier));
    }
}
