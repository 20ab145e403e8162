package com.applovin.sdk;

/* Stand-in for the AppLovin MAX SDK (not served here): see AppLovinSdk. */
public final class AppLovinSdkSettings {
    private boolean verboseLogging;
    private boolean muted;

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
