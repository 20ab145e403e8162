package com.ralravel.zalo.zalosdk.oauth;

/* Stand-in for the Zalo SDK (not served here): a = login failed (code, message), b = logged in. */
public abstract class OAuthCompleteListener {
    public void a(int errorCode, String message) {
    }

    public void b(OauthResponse response) {
    }
}
