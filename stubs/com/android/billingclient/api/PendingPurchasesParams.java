package com.android.billingclient.api;

/* Stand-in for Play Billing (not served here): see BillingClient. */
public final class PendingPurchasesParams {
    boolean oneTimeProducts;
    boolean prepaidPlans;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final PendingPurchasesParams params = new PendingPurchasesParams();

        public Builder enableOneTimeProducts() {
            params.oneTimeProducts = true;
            return this;
        }

        public Builder enablePrepaidPlans() {
            params.prepaidPlans = true;
            return this;
        }

        public PendingPurchasesParams build() {
            return params;
        }
    }
}
