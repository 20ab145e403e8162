/*
 * Produces a device identifier stored in AnalysisSP's uuid field. getDeviceId first tries a UUID
 * derived from ANDROID_ID and, only if that yields nothing, a random UUID. Both paths read the
 * stored value first, so whichever is saved first is returned on every later call.
 */
package com.syvirio.analysis.utils

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import com.syvirio.analysis.sp.AnalysisSP
import java.util.UUID

class UUIDUtil {

    /**
     * 获取uuid
     */
    fun getDeviceId(context: Context): String {
        return getDeviceUUid(context).ifEmpty { getAppUUid(context) }
    }

    private fun getAndroidID(context: Context): String {
        val id = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        return id ?: ""
    }

    private fun getDeviceUUid(context: Context): String {
        val analysisSP = AnalysisSP(context)
        var uuid: String? = analysisSP.uuid
        if (TextUtils.isEmpty(uuid)) {
            val androidID = getAndroidID(context)
            // No ANDROID_ID: return "" so getDeviceId falls back to a random UUID.
            if (androidID.isEmpty()) return ""
            // Both halves come from the same 32-bit hash: the high half is the sign-extended hash,
            // and the low half is the hash shifted so its low 32 bits are zero. A hash of 1 gives
            // "00000000-0000-0001-0000-000100000000".
            uuid = UUID(
                androidID.hashCode().toLong(),
                androidID.hashCode().toLong() shl 32
            ).toString()
            analysisSP.uuid = uuid
        }
        // Here uuid is either the non-empty stored value or the string just assigned.
        return uuid!!
    }

    private fun getAppUUid(context: Context): String {
        val analysisSP = AnalysisSP(context)
        var uuid: String? = analysisSP.uuid
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString()
            analysisSP.uuid = uuid
        }
        return uuid!!
    }
}
