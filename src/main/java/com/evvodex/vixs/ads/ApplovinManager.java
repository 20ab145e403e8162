/*
 * Holds the AppLovin state shared across a rewarded load: the SDK key read by initSdks, and the
 * current MaxRewardedAd and timeout timer that loadRewardAd sets and ApplovinManager$2 and $3
 * read, cancel or clear.
 */
package com.evvodex.vixs.ads;

import android.os.CountDownTimer;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.evvodex.vixs.ads.callback.IAdManager;

public class ApplovinManager implements IAdManager {

    public static ApplovinManager instance;
    public final String sdkKey = "YOUR_APPLOVIN_SDK_KEY";
    public MaxRewardedAd rewardedAd;
    public CountDownTimer loadTimer;

    public static ApplovinManager getInstance() {
        if (instance == null) {
            synchronized (ApplovinManager.class) {
                if (instance == null) {
                    instance = new ApplovinManager();
                }
            }
        }
        return instance;
    }
}
