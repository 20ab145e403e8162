package com.appsflyer;

/* Stand-in for the AppsFlyer SDK (not served here): see AppsFlyerLib. */
public interface AppsFlyerInAppPurchaseValidatorListener {
    void onValidateInApp();

    void onValidateInAppFailure(String error);
}
