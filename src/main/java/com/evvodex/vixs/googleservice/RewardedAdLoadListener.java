/*
 * Rewarded ad load callback for the Google Mobile Ads SDK that overrides the failed-to-load and
 * loaded events.
 */
package com.evvodex.vixs.googleservice;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class RewardedAdLoadListener extends RewardedAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        throw null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        throw null;
    }
}
