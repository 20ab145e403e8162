package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

/* Stand-in for the AppLovin MAX SDK (not served here): see AppLovinSdk. */
public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER");
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED");

    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /** The stand-in's banners are the standard 50 dp high at any width. */
    public AppLovinSdkUtils.Size getAdaptiveSize(int width, Context context) {
        return new AppLovinSdkUtils.Size(width, this == BANNER ? 50 : 0);
    }
}
