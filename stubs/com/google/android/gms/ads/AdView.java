/*
 * Loading posts success or a missing-setup failure to the main thread but adds no child view, so
 * nothing is drawn, unlike the SDK's banner.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.SystemClock;
import android.widget.FrameLayout;

/* Stand-in for Google Mobile Ads' banner view (not served here): loadAd loads at once and reports the impression. */
public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdRequest request) {
        final long start = SystemClock.elapsedRealtime();
        MobileAds.MAIN.post(() -> {
            if (adSize == null || adUnitId == null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(1, "The ad size and ad unit ID must be set before loadAd is called.", "com.google.android.gms.ads"));
                }
                return;
            }
            responseInfo = new ResponseInfo(SystemClock.elapsedRealtime() - start);
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        });
    }

    public void destroy() {
        adListener = null;
        onPaidEventListener = null;
    }
}
