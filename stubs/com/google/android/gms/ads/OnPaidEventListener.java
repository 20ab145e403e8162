package com.google.android.gms.ads;

/* Stand-in for Google Mobile Ads (not served here): see MobileAds. */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
