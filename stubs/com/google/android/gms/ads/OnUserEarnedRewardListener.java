package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/* Stand-in for Google Mobile Ads (not served here): see MobileAds. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
