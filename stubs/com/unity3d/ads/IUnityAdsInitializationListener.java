package com.unity3d.ads;

/* Stand-in for Unity Ads (not served here): see UnityAds. */
public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
