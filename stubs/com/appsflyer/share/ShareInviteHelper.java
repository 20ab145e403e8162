package com.appsflyer.share;

import android.content.Context;

/* Stand-in for the AppsFlyer SDK (not served here): invite links. */
public final class ShareInviteHelper {
    private ShareInviteHelper() {
    }

    public static LinkGenerator generateInviteUrl(Context context) {
        return new LinkGenerator("af_app_invites");
    }
}
