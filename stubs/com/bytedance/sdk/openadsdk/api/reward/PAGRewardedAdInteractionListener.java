package com.bytedance.sdk.openadsdk.api.reward;

/* Stand-in for the Pangle SDK (not served here): see init/PAGSdk. */
public interface PAGRewardedAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onUserEarnedReward(PAGRewardItem rewardItem);

    void onUserEarnedRewardFail(int code, String message);
}
