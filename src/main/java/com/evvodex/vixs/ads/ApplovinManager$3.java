/*
 * Maps AppLovin rewarded events onto the RewardAdCallBack adapter, reporting each event only while
 * the activity is alive and the callback is non-null. A successful load is reported as
 * onRewardVerified, and the ad is shown immediately. A display is reported as onAdLoaded, a reward
 * as onAdClosed and a close as onAdClicked. Load and display failures are reported as onAdFailed
 * with AppLovin's code and message. Both load outcomes cancel the timeout held in
 * ApplovinManager.loadTimer.
 */
package com.evvodex.vixs.ads;

import android.app.Activity;
import android.os.CountDownTimer;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.evvodex.common.log.Logger;
import com.evvodex.vixs.ads.callback.RewardAdCallBack;
import com.evvodex.vixs.ads.entity.RewardEntity;
import com.google.gson.Gson;

class ApplovinManager$3 implements MaxRewardedAdListener {
    public final ApplovinManager manager;
    public final Activity activity;
    public final RewardAdCallBack callBack;
    public final RewardEntity entity;

    public ApplovinManager$3(ApplovinManager manager, Activity activity, RewardAdCallBack callBack, RewardEntity entity) {
        this.manager = manager;
        this.activity = activity;
        this.callBack = callBack;
        this.entity = entity;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        Logger.debug("com.evvodex.vixs.ads.ApplovinManager 激励广告 点击");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Logger.debug("com.evvodex.vixs.ads.ApplovinManager 激励广告 展示失败" + error);
        if (!activity.isDestroyed()) {
            if (callBack != null) {
                callBack.onAdFailed(error.getCode(), error.getMessage());
            }
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        Logger.debug("com.evvodex.vixs.ads.ApplovinManager 激励广告 显示");
        // Reporting display as onAdLoaded also resets the adapter's retryCount to 1.
        if (!activity.isDestroyed()) {
            if (callBack != null) {
                callBack.onAdLoaded();
            }
        }
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        Logger.debug("com.evvodex.vixs.ads.ApplovinManager 激励广告 关闭");
        // If onUserRewarded fired first, the adapter also sends the caller onAdClosed at this
        // point.
        if (!activity.isDestroyed()) {
            if (callBack != null) {
                callBack.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // Cancels the timeout so onFinish cannot report a second failure after the adapter has
        // moved on.
        manager.loadTimer.cancel();
        Logger.debug("com.evvodex.vixs.ads.ApplovinManager 激励广告 加载失败");
        if (!activity.isDestroyed()) {
            if (callBack != null) {
                callBack.onAdFailed(error.getCode(), error.getMessage());
            }
        }
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // Cancels and clears the timeout first so it cannot destroy the ad that has just loaded.
        CountDownTimer loadTimer = manager.loadTimer;
        if (loadTimer != null) {
            loadTimer.cancel();
            manager.loadTimer = null;
        }

        Logger.debug("com.evvodex.vixs.ads.ApplovinManager 激励广告 加载完成");
        if (!activity.isDestroyed()) {
            if (callBack != null) {
                callBack.onRewardVerified();
            }
        }

        MaxRewardedAd rewardedAd = manager.rewardedAd;
        if (!activity.isDestroyed() && rewardedAd != null && rewardedAd.isReady()) {
            // The ad is shown as soon as it loads, while the activity is alive. ptId is the
            // placement and the entity JSON is the custom data.
            manager.rewardedAd.showAd(entity.getPtId(), new Gson().toJson(entity));
        }
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        Logger.debug("com.evvodex.vixs.ads.ApplovinManager 激励广告 奖励" + new Gson().toJson(reward));
        // Passed as onAdClosed, which sets the adapter's rewardEarned flag.
        if (!activity.isDestroyed()) {
            if (callBack != null) {
                callBack.onAdClosed();
            }
        }
    }
}
