package com.bytedance.sdk.openadsdk.api.reward;

/* Stand-in for the Pangle SDK (not served here): see init/PAGSdk. */
public interface PAGRewardedAdLoadListener {
    void onAdLoaded(PAGRewardedAd ad);

    void onError(int code, String message);
}
