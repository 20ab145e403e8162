package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Stand-in for Play Billing's SkuDetails (not served here), with the obfuscated members the app's
 * billing manager uses: a() = product id, b = the details as JSON.
 */
public final class SkuDetails {
    private final String originalJson;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.originalJson = json;
        this.b = new JSONObject(json);
    }

    public String a() {
        return b.optString("productId");
    }
}
