package net.pubnative.lite.sdk.models;

import android.view.View;

/* Stand-in for HyBid's (Verve) native ad (not served here): the stand-in serves no native ads, so a click opens nothing. */
public class NativeAd {
    public void onNativeClick(View view) {
    }
}
