/*
 * Listens to one Mintegral rewarded-video load and playback, passing some SDK events to a
 * RewardAdCallBack and showing the video itself once it has loaded. The activity, callback,
 * handler and reward entity are set at construction and shared by every event method. Each
 * forwarding method first checks that the activity is not destroyed and that the callback is
 * non-null, so events after the screen is gone are logged but dropped. Callback names differ from
 * the events that trigger them: close calls onAdClicked, show calls onAdLoaded, video completion
 * calls onAdClosed and video load success calls onRewardVerified.
 */
package com.evvodex.vixs.ads;

import android.app.Activity;

import com.evvodex.common.log.Logger;
import com.evvodex.vixs.ads.callback.RewardAdCallBack;
import com.evvodex.vixs.ads.entity.RewardEntity;
import com.google.gson.Gson;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

class MintegralAdManager$2 implements RewardVideoListener {
    
    /**
     * Used only from onVideoLoadSuccess, which checks isReady before calling show.
     */
    public final MBRewardVideoHandler rewardVideoHandler;
    
    /**
     * Serialized whole with Gson as show's extra data, and its user id is also passed on its own
     * as the first argument.
     */
    public final RewardEntity rewardEntity;
    
    /**
     * Checked with isDestroyed before each forwarded callback and again before showing.
     */
    public final Activity activity;
    
    public final RewardAdCallBack rewardCallBack;

    public MintegralAdManager$2(Activity activity, RewardAdCallBack rewardCallBack, MBRewardVideoHandler rewardVideoHandler, RewardEntity rewardEntity) {
        this.activity = activity;
        this.rewardCallBack = rewardCallBack;
        this.rewardVideoHandler = rewardVideoHandler;
        this.rewardEntity = rewardEntity;


    }

    @Override
    public final void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {
        // Gson turns the reward info into JSON for the log; a null rewardInfo is written as the
        // literal null.
        Logger.log("com.evvodex.vixs.ads.MintegralAdManager激励广告关闭" + new Gson().toJson(rewardInfo));
        if (!activity.isDestroyed()) {
            if (rewardCallBack != null) {
                rewardCallBack.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdShow(MBridgeIds ids) {
        Logger.log("com.evvodex.vixs.ads.MintegralAdManager激励广告显示成功");
        if (!activity.isDestroyed()) {
            if (rewardCallBack != null) {
                rewardCallBack.onAdLoaded();
            }
        }
    }

    @Override
    public final void onEndcardShow(MBridgeIds ids) {
        // End card, load success and click are only logged; no callback is notified
        // for them.
        Logger.log("com.evvodex.vixs.ads.MintegralAdManager激励广告结尾");
    }

    @Override
    public final void onLoadSuccess(MBridgeIds ids) {
        Logger.log("com.evvodex.vixs.ads.MintegralAdManager激励广告加载成功");
    }

    @Override
    public final void onShowFail(MBridgeIds ids, String exception) {
        Logger.log("com.evvodex.vixs.ads.MintegralAdManager激励广告显示失败" + exception);
        if (!activity.isDestroyed()) {
            if (rewardCallBack != null) {
                // The SDK passes only a message here, so both show and load failures report the
                // fixed code -1.
                rewardCallBack.onAdFailed(-1, exception);
            }
        }
    }

    @Override
    public final void onVideoAdClicked(MBridgeIds ids) {
        Logger.log("com.evvodex.vixs.ads.MintegralAdManager激励广告点击");
    }

    @Override
    public final void onVideoComplete(MBridgeIds ids) {
        Logger.log("com.evvodex.vixs.ads.MintegralAdManager激励广告视频播放完成");
        if (!activity.isDestroyed()) {
            if (rewardCallBack != null) {
                rewardCallBack.onAdClosed();
            }
        }
    }

    @Override
    public final void onVideoLoadFail(MBridgeIds ids, String errorMsg) {
        Logger.log("com.evvodex.vixs.ads.MintegralAdManager激励广告加载失败" + errorMsg);
        if (!activity.isDestroyed()) {
            if (rewardCallBack != null) {
                rewardCallBack.onAdFailed(-1, errorMsg);
            }
        }
    }

    @Override
    public final void onVideoLoadSuccess(MBridgeIds ids) {
        Logger.log("com.evvodex.vixs.ads.MintegralAdManager激励广告视频加载成功");
        if (!activity.isDestroyed()) {
            if (rewardCallBack != null) {
                // The callback is notified before show is tried, so it gets this even when the
                // handler is not ready.
                rewardCallBack.onRewardVerified();
            }
        }
        // Show the ad once it is ready, passing the reward entity as JSON extra data.
        if (!activity.isDestroyed() && rewardVideoHandler.isReady()) {
            // This runs only while the activity is alive, but even when the callback is null;
            // the user id goes as the first argument.
            rewardVideoHandler.show(rewardEntity.getUserId(), new Gson().toJson(rewardEntity));
        }
    }
}
