package com.evvodex.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Small app facts used by the framework.
 */
public class FastUtil {

    /** versionName, or "" when the package can't be read. */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
