package com.evvodex.common.utils.system;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Package facts: the channel from the manifest meta-data, the store that installed the app, and
 * the system settings page of a package.
 */
public class PackageUtil {

    /** The manifest meta-data value under key, or "" when there is none. */
    public static String getChannel(Context context, String key) {
        if (context == null) return "";
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }

    /** The store the app was installed from. */
    public static String getChannel(Context context) {
        return getInstaller(context);
    }

    public static String getAppMarket(Context context) {
        return getInstaller(context);
    }

    /** Package name of the installer, or "" when unknown. */
    public static String getInstaller(Context context) {
        if (context == null) return "";
        try {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            return installer == null ? "" : installer;
        } catch (Exception e) {
            return "";
        }
    }

    public static void openAppSettings(Context context, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
