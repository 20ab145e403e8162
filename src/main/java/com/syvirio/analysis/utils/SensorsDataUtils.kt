package com.syvirio.analysis.utils

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

/**
 * 权限检查与运营商名称
 */
object SensorsDataUtils {
    fun checkHasPermission(context: Context?, permission: String): Boolean {
        if (context == null) return false
        return try {
            context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        } catch (e: Exception) {
            GLog.p(e)
            false
        }
    }

    /**
     * The carrier name the SIM reports; when it has none, the operator code (MCC+MNC) itself.
     */
    fun getCarrier(context: Context?, operator: String?, alternativeName: String?): String {
        if (!TextUtils.isEmpty(alternativeName)) return alternativeName!!
        return operator ?: ""
    }
}
