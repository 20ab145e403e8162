package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/* Stand-in for Pangle's rewarded ad (not served here): loads at once; shown, it is watched to its end. */
public class PAGRewardedAd {
    private PAGRewardedAdInteractionListener listener;
    private boolean shown;

    private PAGRewardedAd() {
    }

    public static void loadAd(String placementId, PAGRewardedRequest request, final PAGRewardedAdLoadListener listener) {
        PAGSdk.MAIN.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(40006, "placement id is empty");
            } else {
                listener.onAdLoaded(new PAGRewardedAd());
            }
        });
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the activity and always grants 1 reward; Pangle opens its own screen and reports the
     * placement's configured reward.
     */
    public void show(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        PAGSdk.MAIN.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onAdShowed();
            listener.onUserEarnedReward(new PAGRewardItem(1, "reward"));
            listener.onAdDismissed();
        });
    }
}
