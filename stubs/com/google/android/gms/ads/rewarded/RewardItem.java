package com.google.android.gms.ads.rewarded;

/* Stand-in for Google Mobile Ads (not served here): see MobileAds. */
public interface RewardItem {
    int getAmount();

    String getType();
}
