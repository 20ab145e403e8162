package com.unity3d.ads;

/**
 * Stand-in for Unity Ads (not served here), with the members the app's Unity tasks call: they hand
 * an initialisation failure (e, f) or a load failure (b, c) to the listener, with the error's
 * message.
 */
public final class UnityAds {
    private UnityAds() {
    }

    public static void e(IUnityAdsInitializationListener listener, Throwable error) {
        listener.onInitializationFailed(UnityAdsInitializationError.INTERNAL_ERROR, String.valueOf(error.getMessage()));
    }

    public static void f(IUnityAdsInitializationListener listener, Throwable error) {
        listener.onInitializationFailed(UnityAdsInitializationError.INTERNAL_ERROR, String.valueOf(error.getMessage()));
    }

    public static void b(IUnityAdsLoadListener listener, String placementId, Throwable error) {
        listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INTERNAL_ERROR, String.valueOf(error.getMessage()));
    }

    public static void c(IUnityAdsLoadListener listener, String placementId, Throwable error) {
        listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INTERNAL_ERROR, String.valueOf(error.getMessage()));
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED
    }

    public enum UnityAdsLoadError {
        INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT
    }
}
