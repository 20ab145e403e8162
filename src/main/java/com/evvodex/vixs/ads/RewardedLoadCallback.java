/*
 * Handles the result of loading one rewarded ad and, on success, shows it at once. A failed load
 * is passed to the RewardAdCallBack as code and message. A successful load first attaches
 * server-side verification data, a full-screen callback and a paid-event listener, then shows the
 * ad with a reward listener. The callback hears onRewardVerified on load, onAdLoaded when shown,
 * onAdClicked on dismissal, onAdClosed when the reward is earned and onRewardEarned on each paid
 * event. All of these are skipped when callback is null, and all but onRewardEarned are skipped
 * once the activity is destroyed.
 */
package com.evvodex.vixs.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.evvodex.common.log.Logger;
import com.evvodex.vixs.ads.callback.RewardAdCallBack;
import com.evvodex.vixs.ads.entity.RewardEntity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;
import com.google.gson.Gson;

import java.math.BigDecimal;

/**
 * @desc 激励广告 的加载 回调
 */
class RewardedLoadCallback extends RewardedAdLoadCallback {
    /**
     * Load callback for one rewarded ad. On success it shows the ad right away in the given
     * activity unless that activity is destroyed, so each load serves at most one showing.
     */
    private final AdmobAdsManager manager;
    /**
     * Used both to show the ad and to test isDestroyed before each callback, so callers are not
     * notified into a torn-down screen.
     */
    private final Activity activity;
    private final RewardAdCallBack callback;
    /**
     * Serialized to JSON as the custom data for server-side verification.
     */
    private final RewardEntity entity;

    public RewardedLoadCallback(
            AdmobAdsManager manager,
            Activity activity,
            RewardAdCallBack callback,
            RewardEntity entity
    ) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
        this.entity = entity;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Logger.a("com.evvodex.vixs.ads.AdmobAdsManager 激励广告加载失败 " + loadAdError);
        // No retry here; the load error's code and message go straight to the caller.
        if (!activity.isDestroyed()) {
            if (callback != null)
                callback.onAdFailed(loadAdError.getCode(), loadAdError.getMessage());
        }
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        Logger.a("com.evvodex.vixs.ads.AdmobAdsManager 激励广告 加载成功");
        if (!activity.isDestroyed()) {
            // Load success is reported through onRewardVerified, before any showing.
            if (callback != null) callback.onRewardVerified();
        }

        // Custom data must be set before show so the server-side verification callback for this ad
        // carries the entity's JSON.
        rewardedAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                .setCustomData(new Gson().toJson(entity))
                .build());
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                Logger.a("AdMob广告 激励广告 点击");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Logger.a("com.evvodex.vixs.ads.AdmobAdsManager 激励广告 关闭");
                if (!activity.isDestroyed()) {
                    // Dismissal reaches the caller as onAdClicked, while a tap on the ad is only
                    // logged above.
                    if (callback != null) callback.onAdClicked();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                Logger.a("com.evvodex.vixs.ads.AdmobAdsManager 激励广告 失败" + adError);
                // A show failure reports the SDK error's code and message the same way a load
                // failure does.
                if (!activity.isDestroyed()) {
                    if (callback != null)
                        callback.onAdFailed(adError.getCode(), adError.getMessage());
                }
            }

            @Override
            public void onAdImpression() {
                Logger.a("com.evvodex.vixs.ads.AdmobAdsManager 激励广告 展示");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Logger.a("com.evvodex.vixs.ads.AdmobAdsManager 激励广告 显示在页面");
                if (!activity.isDestroyed()) {
                    // The ad appearing on screen is reported through onAdLoaded.
                    if (callback != null) callback.onAdLoaded();
                }
            }
        });
        rewardedAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                // Reports network name "admob", the ad unit, the winning source and the revenue.
                // Micros become units at 15 decimals rounding down, so 250,000 micros gives
                // "0.250000000000000" and 0 gives "0". No isDestroyed check is made here.
                if (callback != null)
                    callback.onRewardEarned(
                            "admob",
                            rewardedAd.getAdUnitId(),
                            rewardedAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName(),
                            adValue.getValueMicros() == 0 ? "0" : new BigDecimal(adValue.getValueMicros()).
                                    divide(new BigDecimal(1000000), 15, BigDecimal.ROUND_DOWN).toString(),
                            adValue.getCurrencyCode()
                    );
                // Logs every mediation source in the response, winning or not.
                for (AdapterResponseInfo adapterResponseInfo : rewardedAd.getResponseInfo().getAdapterResponses()) {
                    Logger.a("com.evvodex.vixs.ads.AdmobAdsManager激励广告 中介= " + adapterResponseInfo.getAdSourceName() + "  " + adapterResponseInfo.getAdSourceId());
                }
            }
        });
        // The activity can be destroyed while the load is pending; the ad is then not shown and is
        // not kept anywhere.
        if (activity.isDestroyed()) {
            return;
        }
        // The reward is delivered through onAdClosed once the user earns it; the reward item
        // itself is only logged.
        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                Logger.a("com.evvodex.vixs.ads.AdmobAdsManager 激励广告 发放奖励" + new Gson().toJson(rewardItem));
                if (!activity.isDestroyed()) {
                    if (callback != null) callback.onAdClosed();
                }
            }
        });
    }
}
