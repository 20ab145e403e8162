package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

/** Stand-in for Firebase Dynamic Links' pending link (not served here): a = the link data. */
public class PendingDynamicLinkData {
    public final DynamicLinkData a;

    public PendingDynamicLinkData(DynamicLinkData data) {
        this.a = data;
    }

    public Uri getLink() {
        return a == null || a.d == null ? null : Uri.parse(a.d);
    }
}
