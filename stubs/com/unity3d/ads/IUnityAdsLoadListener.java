package com.unity3d.ads;

/* Stand-in for Unity Ads (not served here): see UnityAds. */
public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
