/*
 * Works as the load timeout for an AppLovin rewarded load, ticking once a second. loadRewardAd
 * stores it on ApplovinManager.loadTimer and starts it just before loadAd. ApplovinManager$3
 * cancels it when the load succeeds or fails.
 */
package com.evvodex.vixs.ads;

import android.app.Activity;
import android.os.CountDownTimer;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.evvodex.common.log.Logger;
import com.evvodex.vixs.ads.callback.RewardAdCallBack;

/**
 * 激励广告加载超时计时器（60 秒）
 */
class ApplovinManager$2 extends CountDownTimer {
    public final ApplovinManager manager;
    public final Activity activity;
    public final RewardAdCallBack callBack;

    public ApplovinManager$2(ApplovinManager manager, Activity activity, RewardAdCallBack callBack) {
        super(60000L, 1000L);
        this.manager = manager;
        this.activity = activity;
        this.callBack = callBack;
    }

    @Override
    public final void onFinish() {
        Logger.debug("com.evvodex.vixs.ads.ApplovinManager激励广告 加载超时");
        // Destroys and clears the pending ad so the listener's isReady check cannot show it later.
        // The timeout then reaches the adapter only while the activity is alive, where it may
        // start the next unit.
        MaxRewardedAd rewardedAd = manager.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.destroy();
            manager.rewardedAd = null;
        }

        if (!activity.isDestroyed()) {
            if (callBack != null) {
                callBack.onAdFailed(-1, "ads load timeout");
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Logger.debug("com.evvodex.vixs.ads.ApplovinManager激励广告 加载中" + millisUntilFinished / 1000L);
    }
}
