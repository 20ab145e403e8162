/*
 * Receives the load result of a Pangle rewarded ad. On success it calls onRewardVerified, attaches
 * a PangleAdsManager$3$1 for the ad's later events and shows the ad at once; on error it logs the
 * SDK code and message and passes them to onAdFailed. Its activity and callback fields are read by
 * that interaction listener.
 */
package com.evvodex.vixs.ads;

import android.app.Activity;

import com.evvodex.common.log.Logger;
import com.evvodex.vixs.ads.callback.RewardAdCallBack;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;

class PangleAdsManager$3 implements PAGRewardedAdLoadListener {
    
    public final Activity activity;
    
    public final RewardAdCallBack rewardCallBack;

    public PangleAdsManager$3(Activity activity, RewardAdCallBack rewardCallBack) {
        this.activity = activity;
        this.rewardCallBack = rewardCallBack;
    }


    @Override
    public final void onAdLoaded(PAGRewardedAd pagRewardedAd) {
        if (!activity.isDestroyed()) {
            if (rewardCallBack != null) {
                rewardCallBack.onRewardVerified();
            }
        }
        // The listener is attached before show is called, so events raised by showing reach it.
        pagRewardedAd.setAdInteractionListener(new PangleAdsManager$3$1(this));
        // The ad is shown right after loading while the activity is alive, whether or not the
        // callback above was notified.
        if (!activity.isDestroyed()) {
            pagRewardedAd.show(activity);
        }
    }

    @Override
    public final void onError(int code, String message) {
        // The code and message are joined with no separator, so code 20001 with message "x" logs
        // as 20001x.
        Logger.log("com.evvodex.vixs.ads.PangleAdsManager 激励广告 加载失败" + code + message);
        if (!activity.isDestroyed()) {
            if (rewardCallBack != null) {
                rewardCallBack.onAdFailed(code, message);
            }
        }
    }
}
