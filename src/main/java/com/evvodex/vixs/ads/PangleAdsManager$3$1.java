/*
 * Handles the interaction events of one loaded Pangle rewarded ad and passes them to the
 * RewardAdCallBack held by the load listener that created it. It reads the activity and callback
 * through the parent reference instead of copying them, so it shares both with PangleAdsManager$3.
 * Each forwarding method skips the callback when the activity is destroyed or the callback is
 * null, and clicks are only logged. Earned reward calls onAdClosed, show calls onAdLoaded and
 * dismissal calls onAdClicked, while a failed reward passes the SDK's code and message unchanged
 * to onAdFailed.
 */
package com.evvodex.vixs.ads;

import com.evvodex.common.log.Logger;
import com.evvodex.vixs.ads.callback.RewardAdCallBack;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.gson.Gson;

class PangleAdsManager$3$1 implements PAGRewardedAdInteractionListener {
    
    /**
     * The load listener that created this object; it supplies the activity and the callback.
     */
    public final PangleAdsManager$3 parent;

    public PangleAdsManager$3$1(PangleAdsManager$3 parent) {
        this.parent = parent;
    }

    @Override
    public final void onUserEarnedReward(PAGRewardItem rewardItem) {
        Logger.log("com.evvodex.vixs.ads.PangleAdsManager 激励广告 奖励" + new Gson().toJson(rewardItem));
        // A local copy of the parent is read once, so the destroyed check and the callback lookup
        // use the same object.
        PangleAdsManager$3 parent = this.parent;
        if (!parent.activity.isDestroyed()) {
            RewardAdCallBack rewardCallBack = parent.rewardCallBack;
            if (rewardCallBack != null) {
                rewardCallBack.onAdClosed();
            }
        }
    }

    @Override
    public final void onUserEarnedRewardFail(int i, String s) {
        Logger.log("com.evvodex.vixs.ads.PangleAdsManager 激励广告 奖励失败" + i + s);
        PangleAdsManager$3 parent = this.parent;
        if (!parent.activity.isDestroyed()) {
            RewardAdCallBack rewardCallBack = parent.rewardCallBack;
            if (rewardCallBack != null) {
                rewardCallBack.onAdFailed(i, s);
            }
        }
    }

    @Override
    public final void onAdShowed() {
        Logger.log("com.evvodex.vixs.ads.PangleAdsManager 激励广告 显示");
        PangleAdsManager$3 parent = this.parent;
        if (!parent.activity.isDestroyed()) {
            RewardAdCallBack rewardCallBack = parent.rewardCallBack;
            if (rewardCallBack != null) {
                rewardCallBack.onAdLoaded();
            }
        }
    }

    @Override
    public final void onAdClicked() {
        Logger.log("com.evvodex.vixs.ads.PangleAdsManager 激励广告 点击");

    }

    @Override
    public final void onAdDismissed() {
        Logger.log("com.evvodex.vixs.ads.PangleAdsManager 激励广告 关闭");
        PangleAdsManager$3 parent = this.parent;
        if (!parent.activity.isDestroyed()) {
            RewardAdCallBack rewardCallBack = parent.rewardCallBack;
            if (rewardCallBack != null) {
                rewardCallBack.onAdClicked();
            }
        }
    }
}
