/*
 * Passes each AppLovin paid-revenue event to the adapter's onRewardEarned, with platform applovin
 * and currency USD, and logs the ad's revenue details.
 */
package com.evvodex.vixs.ads;

import java.util.Locale;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.evvodex.common.log.Logger;
import com.evvodex.vixs.ads.callback.RewardAdCallBack;

class ApplovinManager$4 implements MaxAdRevenueListener {
    public final RewardAdCallBack callBack;

    public ApplovinManager$4(RewardAdCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        if (callBack != null) {
            // Locale.US with 15 decimals keeps a dot separator whatever the device locale; e.g.
            // 0.0025 becomes 0.002500000000000.
            callBack.onRewardEarned("applovin", ad.getAdUnitId(), ad.getNetworkName(), String.format(Locale.US, "%.15f", Double.valueOf(ad.getRevenue())), "USD");
        }

        Logger.debug("com.evvodex.vixs.ads.ApplovinManager 激励广告 收入数据 = \n广告id = " + ad.getAdUnitId() + "\n收入 = " + String.format("%.15f", Double.valueOf(ad.getRevenue())) + "   " + ad.getRevenue() + "\n收入精度 = " + ad.getRevenuePrecision() + "\nDspId = " + ad.getDspId() + "\nDspName = " + ad.getDspName() + "\nCreativeId = " + ad.getCreativeId() + "\nAdReviewCreativeId = " + ad.getAdReviewCreativeId() + "\nWaterfall.Name = " + ad.getWaterfall().getName() + "\nWaterfall.LoadedAd.DspName = " + ad.getWaterfall().getLoadedAd().getDspName() + "\nWaterfall.LoadedAd.DspName = " + ad.getNetworkName());
    }
}
