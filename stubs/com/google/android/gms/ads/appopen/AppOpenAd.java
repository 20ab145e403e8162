package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/* Stand-in for Google Mobile Ads' app-open ad (not served here): shown, it runs to its end and is dismissed. */
public class AppOpenAd extends FullScreenAd {
    private boolean immersiveMode;

    private AppOpenAd(String adUnitId, long latencyMillis) {
        super(adUnitId, latencyMillis);
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        FullScreenAd.load(context, adUnitId, callback, AppOpenAd::new);
    }

    public void setImmersiveMode(boolean immersiveMode) {
        this.immersiveMode = immersiveMode;
    }

    public void show(Activity activity) {
        play(activity, null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
