package com.applovin.mediation;

/* Stand-in for the AppLovin MAX SDK (not served here): an ad served by the stand-in, with no revenue. */
public final class StandInAd implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    public StandInAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String getNetworkName() {
        return "stand-in";
    }

    @Override
    public double getRevenue() {
        return 0;
    }

    @Override
    public String getRevenuePrecision() {
        return "undefined";
    }

    @Override
    public String getDspId() {
        return null;
    }

    @Override
    public String getDspName() {
        return null;
    }

    @Override
    public String getCreativeId() {
        return null;
    }

    @Override
    public String getAdReviewCreativeId() {
        return null;
    }

    @Override
    public MaxAdWaterfallInfo getWaterfall() {
        final MaxAd self = this;
        return new MaxAdWaterfallInfo() {
            @Override
            public String getName() {
                return "stand-in";
            }

            @Override
            public MaxAd getLoadedAd() {
                return self;
            }
        };
    }
}
