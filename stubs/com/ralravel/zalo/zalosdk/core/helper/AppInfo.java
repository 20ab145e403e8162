package com.ralravel.zalo.zalosdk.core.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/* Stand-in for the Zalo SDK's app info (not served here): a = the Zalo app id from the manifest meta-data (appID), or "". */
public final class AppInfo {
    public final String a;

    private AppInfo(String appId) {
        this.a = appId;
    }

    public static AppInfo b(Context context) {
        String appId = "";
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null && meta.get("appID") != null) {
                appId = String.valueOf(meta.get("appID"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new AppInfo(appId);
    }
}
