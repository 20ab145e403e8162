package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

/* Stand-in for a Vungle SDK internal (not served here): b(..) = its dialog was dismissed (the stand-in shows none). */
public class NativeAdPresenter {
    public static void b(NativeAdPresenter presenter, DialogInterface dialog) {
    }
}
