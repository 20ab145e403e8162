package com.google.android.gms.internal.ads;

/* Stand-in for an obfuscated Google Mobile Ads internal (not served here) that the app's push service calls before it makes its notification channel: r() checks nothing here. */
public final class m_2 {
    private m_2() {
    }

    public static void r() {
    }
}
