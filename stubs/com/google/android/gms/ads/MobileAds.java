package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Google Mobile Ads (the SDK is not served here). Initialisation succeeds with no
 * mediation adapters; every ad loads (answered on the main thread, as the SDK does), and a
 * full-screen ad, shown, reports itself shown and watched to its end (reward, then dismissed). No
 * revenue (paid event) is reported, since no ad is really served.
 */
public final class MobileAds {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MobileAds() {
    }

    public static void initialize(Context context, com.google.android.gms.ads.initialization.OnInitializationCompleteListener listener) {
        MAIN.post(() -> listener.onInitializationComplete(new InitializationStatus() {
            @Override
            public Map<String, AdapterStatus> getAdapterStatusMap() {
                return Collections.emptyMap();
            }
        }));
    }
}
