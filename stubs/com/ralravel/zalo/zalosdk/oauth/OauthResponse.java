package com.ralravel.zalo.zalosdk.oauth;

/* Stand-in for the Zalo SDK (not served here): a login answer, a = the OAuth code. */
public class OauthResponse {
    public final String a;

    public OauthResponse(String oauthCode) {
        this.a = oauthCode;
    }
}
