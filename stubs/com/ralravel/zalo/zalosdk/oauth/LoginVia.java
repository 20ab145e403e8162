package com.ralravel.zalo.zalosdk.oauth;

/* Stand-in for the Zalo SDK (not served here): see ZaloSDK. */
public enum LoginVia {
    APP, WEB, APP_OR_WEB
}
