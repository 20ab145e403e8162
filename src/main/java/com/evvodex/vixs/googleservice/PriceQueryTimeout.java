/*
 * queryPrices posts this to run after one second. If no result check has delivered yet, it marks
 * the query finished and hands over whatever details have arrived.
 */
package com.evvodex.vixs.googleservice;

class PriceQueryTimeout implements Runnable {
    public final PriceQuerier querier;

    public PriceQueryTimeout(PriceQuerier priceQuerier) {
        this.querier = priceQuerier;
    }

    @Override
    public final void run() {
        if (!this.querier.finished) {
            this.querier.finished = true;
            this.querier.callback.onPricesLoaded(this.querier.productDetails);
        }
    }
}
