package com.google.firebase.dynamiclinks.internal;

/** Stand-in for Firebase Dynamic Links' link data (not served here): d = the deep link. */
public class DynamicLinkData {
    public final String d;

    public DynamicLinkData(String deepLink) {
        this.d = deepLink;
    }
}
