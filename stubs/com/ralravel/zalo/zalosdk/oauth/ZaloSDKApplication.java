package com.ralravel.zalo.zalosdk.oauth;

import android.app.Application;

/* Stand-in for the Zalo SDK (not served here): a(app) = set the SDK up for the application (nothing to set up here). */
public final class ZaloSDKApplication {
    private ZaloSDKApplication() {
    }

    public static void a(Application application) {
    }
}
