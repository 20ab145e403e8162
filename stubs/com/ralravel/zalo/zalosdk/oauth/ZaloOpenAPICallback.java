package com.ralravel.zalo.zalosdk.oauth;

import org.json.JSONObject;

/* Stand-in for the Zalo SDK (not served here): a = the API answer. */
public interface ZaloOpenAPICallback {
    void a(JSONObject result);
}
