package com.android.billingclient.api;

/* Stand-in for Play Billing (not served here): see BillingClient. */
public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    /**
     * There is no newBuilder here, unlike the library, so results can only be made inside this
     * package.
     */
    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
