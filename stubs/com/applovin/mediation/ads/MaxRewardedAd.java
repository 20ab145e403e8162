package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.StandInAd;
import com.applovin.sdk.AppLovinSdk;

/* Stand-in for AppLovin MAX's rewarded ad (not served here): loads at once; shown, it is displayed, rewards and is hidden. */
public final class MaxRewardedAd {
    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Context context) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        AppLovinSdk.MAIN.post(() -> {
            loaded = new StandInAd(adUnitId, MaxAdFormat.REWARDED);
            if (listener != null) {
                listener.onAdLoaded(loaded);
            }
        });
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void showAd(String placement, String customData) {
        final MaxAd ad = loaded;
        if (ad == null) {
            return;
        }
        loaded = null;
        AppLovinSdk.MAIN.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onAdDisplayed(ad);
            listener.onUserRewarded(ad, new MaxReward() {
                @Override
                public String getLabel() {
                    return "";
                }

                @Override
                public int getAmount() {
                    return 0;
                }
            });
            listener.onAdHidden(ad);
        });
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
        loaded = null;
    }
}
