package com.linecorp.linesdk;

import android.net.Uri;

/* Stand-in for the LINE SDK's profile (not served here), with the obfuscated fields the app reads: c = user id, d = display name, q = picture. */
public class LineProfile {
    public final String c;
    public final String d;
    public final Uri q;

    public LineProfile(String userId, String displayName, Uri pictureUrl) {
        this.c = userId;
        this.d = displayName;
        this.q = pictureUrl;
    }

    public String getUserId() {
        return c;
    }

    public String getDisplayName() {
        return d;
    }

    public Uri getPictureUrl() {
        return q;
    }
}
