/*
 * Reports whether the device has a connected network and of which kind, from the active
 * NetworkInfo; a null context or a missing ConnectivityManager counts as no network.
 */
package com.evvodex.common.utils.assist;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity state from the system ConnectivityManager.
 */
public class Network {

    private static NetworkInfo activeInfo(Context context) {
        if (context == null) return null;
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** True when a network is connected. */
    public static boolean isConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        // A network that exists but is still connecting counts as not connected.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    public static boolean b(Context context) {
        return isConnected(context);
    }

    /** The kind of the connected network: None, Wifi, Mobile or Other. */
    public static Network$NetType a(Context context) {
        NetworkInfo info = activeInfo(context);
        // Only a connected network is given a type; anything other than Wi-Fi or mobile, such as
        // Ethernet, is Other.
        if (info == null || !info.isConnected()) return Network$NetType.None;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return Network$NetType.Wifi;
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return Network$NetType.Mobile;
        return Network$NetType.Other;
    }
}
