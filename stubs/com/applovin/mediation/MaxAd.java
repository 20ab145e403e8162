package com.applovin.mediation;

/* Stand-in for the AppLovin MAX SDK (not served here): see AppLovinSdk. */
public interface MaxAd {
    String getAdUnitId();

    MaxAdFormat getFormat();

    String getNetworkName();

    double getRevenue();

    String getRevenuePrecision();

    String getDspId();

    String getDspName();

    String getCreativeId();

    String getAdReviewCreativeId();

    MaxAdWaterfallInfo getWaterfall();
}
