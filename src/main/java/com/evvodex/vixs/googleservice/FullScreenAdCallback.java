/*
 * Full-screen ad callback for the Google Mobile Ads SDK that overrides the dismissed,
 * failed-to-show and shown events. Each handler reads AdManagerUpdate.defaultValue into a local
 * variable.
 */
package com.evvodex.vixs.googleservice;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class FullScreenAdCallback extends FullScreenContentCallback {
    @Override
    public final void onAdDismissedFullScreenContent() {
        int i = AdManagerUpdate.defaultValue;
        throw null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int i = AdManagerUpdate.defaultValue;
        throw null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int i = AdManagerUpdate.defaultValue;
        throw null;
    }
}
