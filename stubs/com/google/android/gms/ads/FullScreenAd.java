/*
 * Shared by the ad stubs: load posts a new ad, or an invalid-id failure, to the main thread, and a
 * second play fails.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

/* Stand-in for Google Mobile Ads (not served here): what the full-screen ads share; shown once, it runs to its end. */
public abstract class FullScreenAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected FullScreenAd(String adUnitId, long latencyMillis) {
        this.adUnitId = adUnitId;
        this.responseInfo = new ResponseInfo(latencyMillis);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    protected boolean isShown() {
        return shown;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** Shows the ad; reward (if any) comes before it is dismissed. */
    protected void play(Activity activity, Runnable reward) {
        final FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) {
                MobileAds.MAIN.post(() -> callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads")));
            }
            return;
        }
        shown = true;
        // The activity is ignored and nothing is shown, while the SDK displays the ad there until
        // the user closes it.
        MobileAds.MAIN.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (reward != null) {
                reward.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    protected interface Factory<A> {
        A create(String adUnitId, long latencyMillis);
    }

    /** Loads an ad of any unit id on the main thread, as the SDK answers. */
    protected static <A> void load(Context context, final String adUnitId, final AdLoadCallback<A> callback, final Factory<A> factory) {
        final long start = SystemClock.elapsedRealtime();
        MobileAds.MAIN.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id.", "com.google.android.gms.ads"));
            } else {
                callback.onAdLoaded(factory.create(adUnitId, SystemClock.elapsedRealtime() - start));
            }
        });
    }
}
