package com.applovin.sdk;

/* Stand-in for the AppLovin MAX SDK (not served here): see AppLovinSdk. */
public interface AppLovinSdkConfiguration {
}
