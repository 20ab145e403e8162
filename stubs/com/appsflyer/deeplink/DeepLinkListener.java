package com.appsflyer.deeplink;

/* Stand-in for the AppsFlyer SDK (not served here): see com.appsflyer.AppsFlyerLib. */
public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
