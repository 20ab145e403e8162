/*
 * The id and instance getters return the source name, unlike the SDK.
 */
package com.google.android.gms.ads;

/* Stand-in for Google Mobile Ads (not served here): see MobileAds. */
public final class AdapterResponseInfo {
    private final String adSourceName;
    private final long latencyMillis;

    AdapterResponseInfo(String adSourceName, long latencyMillis) {
        this.adSourceName = adSourceName;
        this.latencyMillis = latencyMillis;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public String getAdSourceId() {
        return adSourceName;
    }

    public String getAdSourceInstanceId() {
        return adSourceName;
    }

    public String getAdSourceInstanceName() {
        return adSourceName;
    }

    public long getLatencyMillis() {
        return latencyMillis;
    }
}
