package com.applovin.mediation;

/* Stand-in for the AppLovin MAX SDK (not served here): see AppLovinSdk. */
public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
