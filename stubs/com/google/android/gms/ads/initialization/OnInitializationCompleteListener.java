package com.google.android.gms.ads.initialization;

/* Stand-in for Google Mobile Ads (not served here): see MobileAds. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
