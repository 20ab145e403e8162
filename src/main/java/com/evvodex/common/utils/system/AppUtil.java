package com.evvodex.common.utils.system;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The installed app's version.
 */
public class AppUtil {

    /** versionCode, or 0 when the package can't be read. */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
