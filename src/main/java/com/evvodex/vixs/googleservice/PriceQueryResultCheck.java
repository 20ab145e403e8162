/*
 * Runs on the main handler after each billing answer and delivers the collected details once both
 * queries have answered. While either status is still -1 it returns. Once both statuses are set it
 * calls the callback unless finished is already true, whether both queries succeeded or one
 * failed, so a partial list is delivered on failure.
 */
package com.evvodex.vixs.googleservice;

class PriceQueryResultCheck implements Runnable {
    public final PriceQuerier querier;

    public PriceQueryResultCheck(PriceQuerier priceQuerier) {
        this.querier = priceQuerier;
    }

    @Override
    public final void run() {
        if (this.querier.inAppStatus == -1 || this.querier.subsStatus == -1) {
            return;
        }
        Thread.currentThread().getId();
        if (this.querier.inAppStatus == 1 && this.querier.subsStatus == 1) {
            if (!this.querier.finished) {
                this.querier.finished = true;
                Thread.currentThread().getId();
                this.querier.callback.onPricesLoaded(this.querier.productDetails);
                return;
            }
            return;
        }
        if (!this.querier.finished) {
            this.querier.finished = true;
            Thread.currentThread().getId();
            this.querier.callback.onPricesLoaded(this.querier.productDetails);
        }
    }
}
