/*
 * Reports whether a connected active network exists, and sorts it into WIFI or a mobile generation
 * using the ConnectivityManager's active NetworkInfo. networkType first calls isNetworkAvailable
 * and then reads the active network again. Both methods return their fallback on a null context,
 * when there is no connection, or when a call throws; the fallback is false for one and "NULL" for
 * the other, and a thrown exception is passed to GLog.p.
 */
package com.syvirio.analysis.utils

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

/**
 * 网络状态：是否联网与网络类型（WIFI、2G、3G、4G、5G、NULL）
 */
object NetworkUtils {
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return false
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            @Suppress("DEPRECATION")
            val info = cm?.activeNetworkInfo
            return info != null && info.isConnected
        } catch (e: Exception) {
            GLog.p(e)
        }
        return false
    }

    /**
     * "NULL" when there is no connection or the state cannot be read.
     */
    @Suppress("DEPRECATION")
    fun networkType(context: Context?): String {
        if (!isNetworkAvailable(context)) return "NULL"
        try {
            // context cannot be null here, because isNetworkAvailable returned false for null, so
            // the !! does not throw.
            val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = cm.activeNetworkInfo ?: return "NULL"
            if (info.type == ConnectivityManager.TYPE_WIFI) return "WIFI"
            // Only mobile subtypes are mapped. For example, HSPAP gives "3G", LTE gives "4G" and
            // NR gives "5G". Any other subtype gives "NULL", including the unknown subtype of a
            // connected network that is neither WIFI nor mobile.
            return when (info.subtype) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
                TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
                TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
                TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"
                TelephonyManager.NETWORK_TYPE_LTE -> "4G"
                TelephonyManager.NETWORK_TYPE_NR -> "5G"
                else -> "NULL"
            }
        } catch (e: Exception) {
            GLog.p(e)
        }
        return "NULL"
    }
}
